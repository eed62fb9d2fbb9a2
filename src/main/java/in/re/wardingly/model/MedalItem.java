package in.re.wardingly.model;

/**
 * One medal shown in the medals pager: its picture and its name.
 */
public class MedalItem {
    private final int image;
    private final String text;

    public MedalItem(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
