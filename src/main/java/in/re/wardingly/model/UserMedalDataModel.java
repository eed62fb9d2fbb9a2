package in.re.wardingly.model;

import java.util.ArrayList;

/**
 * The medals the user has received.
 */
public class UserMedalDataModel {
    private ArrayList<MedalDataModel> data;

    public ArrayList<MedalDataModel> getData() {
        return data;
    }
}
