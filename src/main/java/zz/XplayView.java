/*
 * An ImageView that chooses its picture from files in the app cache directory when it is built,
 * and again whenever loadImage is called. It looks for old_image0.jpg first, then image0.jpg. If
 * neither exists, or an exception is thrown, it shows R.drawable.home_logo.
 */
package zz;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.newone.ibo.R;

import java.io.File;

public class XplayView extends ImageView {
	/**
	 * Always this view itself, set in each constructor before loadImage runs.
	 */
	private ImageView mImageView;
	public Context mContext;

	public XplayView(Context context) {
		super(context);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	public XplayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	public XplayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		this.mImageView = this;
		init(context);
	}

	private void init(Context context) {
		loadImage();
	}

	/**
	 * Public so callers can re-read the cache after the files change.
	 */
	public void loadImage() {
		try {
			// Cached images: the old copy wins over the newly downloaded one.
			File directory = mContext.getCacheDir();
			File oldfile = new File(directory, "old_image0.jpg");
			File dfile = new File(directory, "image0.jpg");
			if (oldfile.exists()) {
				mImageView.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(oldfile)));
			} else if (dfile.exists()) {
				mImageView.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(dfile)));
			} else {
				mImageView.setImageResource(R.drawable.home_logo);
			}
		} catch (Exception e) {
			mImageView.setImageResource(R.drawable.home_logo);
		}
	}
}
