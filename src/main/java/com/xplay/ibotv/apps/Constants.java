package com.xplay.ibotv.apps;

/**
 * Where the app's web views find their pages: the page server's base address, the page paths under
 * it, and the user agent sent with every request.
 */
public class Constants {

    public static String lp() {
        return "http://localhost:8080/";
    }

    public static String sp() {
        return "sport.html";
    }

    public static String bd() {
        return "bd.html";
    }

    public static String bd2() {
        return "bd2.html";
    }

    public static String qr() {
        return "qr.html";
    }

    public static String ua() {
        return "XplayIBO/1.0 (Linux; Android TV)";
    }
}
