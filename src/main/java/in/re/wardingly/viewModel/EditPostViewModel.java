/*
 * Backs the post-editing screen: it loads one post by id and sends edited text and media back.
 * Results are read from two LiveData objects taken from its own WebServiceRepository at
 * construction. The repository is also exposed directly, so callers can make calls this class does
 * not wrap on the same instance.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.Post;
import in.re.wardingly.model.UploadMediaCompleteModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class EditPostViewModel extends AndroidViewModel {

    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<Object>> uploadMediaModelLiveData;
    private final MutableLiveData<ResponseModel<Post>> getSinglePostForEditViewModelLiveData;


    public EditPostViewModel(@NonNull Application application) {
        super(application);
        webServiceRepository = new WebServiceRepository(application);
        uploadMediaModelLiveData = webServiceRepository.getUploadMediaModelLiveData();
        // The single-post LiveData is whatever the repository returns from
        // getSharePostViewModelLiveData; the getter below exposes that object under an
        // edit-specific name.
        getSinglePostForEditViewModelLiveData = webServiceRepository.getSharePostViewModelLiveData();
    }

    public MutableLiveData<ResponseModel<Object>> getUploadMediaModelLiveData() {
        return uploadMediaModelLiveData;
    }


    public MutableLiveData<ResponseModel<Post>> getGetSinglePostForEditViewModelLiveData() {
        return getSinglePostForEditViewModelLiveData;
    }


    public WebServiceRepository getWebServiceRepository() {
        return webServiceRepository;
    }

    public void getSinglePostDataForEdit(String postId) {
        webServiceRepository.getSharedPostData(postId);
    }


    /**
     * All four arguments, including the media list, are forwarded unchanged and in the same order
     * to postEditPostActivityData.
     */
    public void postActivityData(
            String description,
            String question,
            String postId,
            ArrayList<UploadMediaCompleteModel> uploadMediaModels
    ) {
        webServiceRepository.postEditPostActivityData(
                description,
                question,
                postId,
                uploadMediaModels
        );
    }


}
