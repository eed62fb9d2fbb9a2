/*
 * Holds four tier trust scores and a list of benefit strings, and lets Android pass them between
 * components through a Parcel. writeToParcel and the Parcel constructor must write and read fields
 * in the same order: silver, golden, platinum, titanium, then benefits. Each score travels as a
 * presence byte, followed by an int only when the score is present, so null scores survive the
 * round trip. Android rebuilds instances through the CREATOR field.
 */
package in.re.wardingly.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserLevel implements Parcelable {

    /**
     * Scores start at 0 for new objects, but the Parcel constructor sets a score to null when its
     * presence byte is 0, so the getters may return null.
     */
    private Integer Silver_TrustScore = 0;
    private Integer Golden_TrustScore = 0;
    private Integer Platinum_TrustScore = 0;
    private Integer Titanium_TrustScore = 0;
    private List<String> benefits = null;

    protected UserLevel(Parcel in) {
        // A byte of 0 means writeToParcel saw null and wrote no int after it; reading an int here
        // anyway would shift every later field.
        if (in.readByte() == 0) {
            Silver_TrustScore = null;
        } else {
            Silver_TrustScore = in.readInt();
        }
        if (in.readByte() == 0) {
            Golden_TrustScore = null;
        } else {
            Golden_TrustScore = in.readInt();
        }
        if (in.readByte() == 0) {
            Platinum_TrustScore = null;
        } else {
            Platinum_TrustScore = in.readInt();
        }
        if (in.readByte() == 0) {
            Titanium_TrustScore = null;
        } else {
            Titanium_TrustScore = in.readInt();
        }
        // Reads the list written by writeStringList; a null list written there comes back as null.
        benefits = in.createStringArrayList();
    }

    public static final Creator<UserLevel> CREATOR = new Creator<UserLevel>() {
        @Override
        public UserLevel createFromParcel(Parcel in) {
            return new UserLevel(in);
        }

        @Override
        public UserLevel[] newArray(int size) {
            return new UserLevel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a score of 5 writes byte 1 then int 5, while null writes only byte 0; the
        // constructor depends on this exact layout.
        if (Silver_TrustScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Silver_TrustScore);
        }
        if (Golden_TrustScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Golden_TrustScore);
        }
        if (Platinum_TrustScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Platinum_TrustScore);
        }
        if (Titanium_TrustScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Titanium_TrustScore);
        }
        dest.writeStringList(benefits);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getSilverTrustScore() {
        return Silver_TrustScore;
    }

    public void setSilverTrustScore(Integer silverTrustScore) {
        this.Silver_TrustScore = silverTrustScore;
    }

    public Integer getGoldenTrustScore() {
        return Golden_TrustScore;
    }

    public void setGoldenTrustScore(Integer goldenTrustScore) {
        this.Golden_TrustScore = goldenTrustScore;
    }

    public Integer getPlatinumTrustScore() {
        return Platinum_TrustScore;
    }

    public void setPlatinumTrustScore(Integer platinumTrustScore) {
        this.Platinum_TrustScore = platinumTrustScore;
    }

    public Integer getTitaniumTrustScore() {
        return Titanium_TrustScore;
    }

    public void setTitaniumTrustScore(Integer titaniumTrustScore) {
        this.Titanium_TrustScore = titaniumTrustScore;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

}
