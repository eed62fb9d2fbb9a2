/*
 * Serves comment and like data for an activity through a WebServiceRepository it creates, keeping
 * that repository's own LiveData objects as its fields. The load and post methods return nothing,
 * so a screen observes the three LiveData objects rather than waiting on a return value.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.CommentModel;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import java.util.ArrayList;

public class CommentViewModel extends AndroidViewModel {
    private final MutableLiveData<ResponseModel<ArrayList<CommentModel>>> commentViewModelLiveData;
    private final MutableLiveData<ResponseModel<CommentModel>> postCommentViewModelLiveData;
    /**
     * Typed the same as the comment list, so likes are carried as CommentModel entries too.
     */
    private final MutableLiveData<ResponseModel<ArrayList<CommentModel>>> likeViewModelLiveData;
    private final WebServiceRepository webServiceRepository;
    public MutableLiveData<ResponseModel<ArrayList<CommentModel>>> getLikeViewModelLiveData(){
        return likeViewModelLiveData;
    }

    public MutableLiveData<ResponseModel<CommentModel>> getPostCommentViewModelLiveData(){
        return postCommentViewModelLiveData;
    }
    public MutableLiveData<ResponseModel<ArrayList<CommentModel>>> getCommentViewModelLiveData() {
        return commentViewModelLiveData;
    }
    public CommentViewModel(Application application) {
        super(application);
        // Created before the three LiveData fields because each of them is read from this
        // instance.
        webServiceRepository=new WebServiceRepository(application);
        commentViewModelLiveData=webServiceRepository.getCommentViewModelLiveData();
        postCommentViewModelLiveData=webServiceRepository.getPostCommentViewModelLiveData();
        likeViewModelLiveData=webServiceRepository.getLikeViewModelLiveData();

    }
    public void getCommentData(String activityId){
        webServiceRepository.getCommentData(activityId);
    }
    public void getLikeData(String activityId){
        webServiceRepository.getLikeData(activityId);
    }
    /**
     * Takes only the comment text, with no activity id, unlike the two load methods.
     */
    public void postCommentData(String commentText){
        webServiceRepository.postCommentData(commentText);
    }
}
