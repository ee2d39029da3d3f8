/*
 * Declares two constructors, one for song, media and lyric details, one for media and song
 * identifiers.
 */
package re;

public class a_2 {
    public a_2(String songName, String artistName, String albumName, String coverUrl, String mediaUrl, String lyricUrl, boolean md5, int quality, int size) {
    }

    public a_2(String medaId, String medaSrc, String songId, String songName, boolean enabled) {
    }
}
