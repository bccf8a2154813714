/*
 * Records whether playback and buffering have been seen since the last clear; each mark only
 * switches a flag on, and clear switches both off.
 */
package app.video.player2;

public class PlaybackFlags {

    private boolean playing = false;
    private boolean buffering = false;

    public void markPlaying() {
        if (!playing) {
            playing = true;
        }
    }

    public void markBuffering() {
        if (!buffering) {
            buffering = true;
        }
    }

    public void clear() {
        this.playing = false;
        this.buffering = false;
    }

}
