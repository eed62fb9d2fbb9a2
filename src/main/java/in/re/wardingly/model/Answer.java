package in.re.wardingly.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer to a question, with the user who gave it. Parcelable, because a question's answers
 * travel to QuestionAnswerActivity in a Bundle and Data writes them into its own parcel.
 */
public class Answer implements Parcelable {
    private int id;
    private String answer_text;
    /**
     * 0 until the asker marks this the best answer.
     */
    private int trust_coin;
    /**
     * URL of an attached file, or null.
     */
    private String file;
    private Solver solver;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Answer(Parcel in) {
        id = in.readInt();
        answer_text = in.readString();
        trust_coin = in.readInt();
        file = in.readString();
        solver = in.readParcelable(Solver.class.getClassLoader());
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(answer_text);
        dest.writeInt(trust_coin);
        dest.writeString(file);
        dest.writeParcelable(solver, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public int getTrust_coin() {
        return trust_coin;
    }

    public String getFile() {
        return file;
    }

    public Solver getSolver() {
        return solver;
    }
}
