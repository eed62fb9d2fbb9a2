/*
 * Holds the picture resource and texts of one pager page; which texts are filled depends on the
 * constructor that built it, and each getter returns its field unchanged.
 */
package in.re.wardingly.model;

/**
 * One page of an introduction pager: a picture with its texts.
 */
public class PageViewModel {
    private final int image;
    private final String title;
    private String desc;
    private String point1;
    private String point2;
    private String point3;
    private String button_text;
    private String badge;
    private String color;

    /**
     * Description page: point1, point2 and color are left null.
     */
    public PageViewModel(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Bullet page: desc is left null, so a screen calling getDesc for such a page gets null.
     */
    public PageViewModel(int image, String title, String point1, String point2, String color) {
        this.image = image;
        this.title = title;
        this.point1 = point1;
        this.point2 = point2;
        this.color = color;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPoint1() {
        return point1;
    }

    public String getPoint2() {
        return point2;
    }

    public String getPoint3() {
        return point3;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getBadge() {
        return badge;
    }
}
