/*
 * Read-only record of one top scorer: it declares no constructor or setters, so its fields keep
 * their defaults (0 and null) until something outside fills them.
 */
package in.re.wardingly.model;

/**
 * A top scorer: the user, the rank level (1 to 3) and the ratings.
 */
public class TopScorerModel {
    private int user_id;
    private int level;
    /**
     * All four ratings are strings, so a caller must parse them before comparing or sorting.
     */
    private String profile_rating;
    private String aspiration_rating;
    private String promising_rating;
    private String average_rating;
    private CurrentUserModel user_data;

    public int getUser_id() {
        return user_id;
    }

    public int getLevel() {
        return level;
    }

    public String getProfile_rating() {
        return profile_rating;
    }

    public String getAspiration_rating() {
        return aspiration_rating;
    }

    public String getPromising_rating() {
        return promising_rating;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public CurrentUserModel getUser_data() {
        return user_data;
    }
}
