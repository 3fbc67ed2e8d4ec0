package spv.media.screenmirroring.Projector.Modal;

/**
 * One screen picture of the picker: its drawable, whether it takes one of two columns, and its
 * index.
 */
public class Vp_theme_adap {
    public int image;
    public boolean pair;
    public int index;

    public Vp_theme_adap(int image, boolean pair, int index) {
        this.image = image;
        this.pair = pair;
        this.index = index;
    }
}
