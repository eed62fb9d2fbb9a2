package in.re.wardingly.model;

import java.io.File;

/**
 * A new file to upload; the same thing as an UploadMediaCompleteModel built from a File.
 */
public class UploadMediaModel extends UploadMediaCompleteModel {

    public UploadMediaModel(File file) {
        super(file);
    }
}
