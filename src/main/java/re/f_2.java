/*
 * Immutable record of one track: name, artist, album and cover strings, a g0_2 quality value,
 * media and lyric URLs, an md5 string and an int size.
 */
package re;

import je.g0_2;

public class f_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final g0_2 e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    public f_2(
            String name
            , String artist
            , String album
            , String cover
            , g0_2 quality
            , String url
            , String lyricUrl
            , String md5
            , int size
    ) {
        // Fields a through i take the parameters in declaration order.
        this.a = name;
        this.b = artist;
        this.c = album;
        this.d = cover;
        this.e = quality;
        this.f = url;
        this.g = lyricUrl;
        this.h = md5;
        this.i = size;
    }

}
