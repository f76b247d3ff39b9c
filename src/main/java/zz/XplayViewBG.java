/*
 * The background version of XplayView. It picks its image from the app cache directory:
 * old_image1.jpg if present, then image1.jpg. Otherwise, or on any thrown exception, it uses
 * R.drawable.background1. loadImage runs from every constructor and can be called again to re-read
 * the files.
 */
package zz;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.newone.ibo.R;

import java.io.File;

public class XplayViewBG extends ImageView {
	/**
	 * Refers to this view; it is assigned before init in every constructor.
	 */
	private ImageView mImageView;
	public Context mContext;

	public XplayViewBG(Context context) {
		super(context);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	public XplayViewBG(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	public XplayViewBG(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	private void init(Context context) {
		loadImage();
	}

	/**
	 * Each call checks the files afresh, so a newly written cache file is picked up on the next
	 * call.
	 */
	public void loadImage() {
		try {
			// Cached images: the old copy wins over the newly downloaded one.
			File directory = mContext.getCacheDir();
			// Index 1 keeps these files apart from the image0 pair used by XplayView.
			File oldfile = new File(directory, "old_image1.jpg");
			File dfile = new File(directory, "image1.jpg");
			if (oldfile.exists()) {
				mImageView.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(oldfile)));
			} else if (dfile.exists()) {
				mImageView.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(dfile)));
			} else {
				mImageView.setImageResource(R.drawable.background1);
			}
		} catch (Exception e) {
			mImageView.setImageResource(R.drawable.background1);
		}
	}
}
