/*
 * Backs a shared-post screen with two operations, loading a shared post and liking a post. Each
 * goes to a WebServiceRepository built in the constructor. The post result is held as
 * MutableLiveData, but the like result is held as plain LiveData, so only the post LiveData offers
 * setValue to callers.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.CommentModel;
import in.re.wardingly.model.Post;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

public class SharePostViewModel extends AndroidViewModel {

    private  final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<Post>> sharePostViewModelLiveData;
    /**
     * Declared as read-only LiveData. Callers of getLikeMutableLiveData get no setValue or
     * postValue despite the getter's name.
     */
    private  final LiveData<ResponseModel<CommentModel>> likeMutableLiveData;
    public SharePostViewModel(@NonNull Application application) {
        super(application);
        this.webServiceRepository = new WebServiceRepository(application);
         this.sharePostViewModelLiveData = webServiceRepository.getSharePostViewModelLiveData();
        this.likeMutableLiveData = webServiceRepository.getLikeMutableLiveData();
    }

    /**
     * Exposes the repository, so callers can reach members that this ViewModel does not wrap.
     */
    public WebServiceRepository getWebServiceRepository() {
        return webServiceRepository;
    }

    public MutableLiveData<ResponseModel<Post>> getSharePostViewModelLiveData() {
        return sharePostViewModelLiveData;
    }
    public LiveData<ResponseModel<CommentModel>> getLikeMutableLiveData() {
        return likeMutableLiveData;
    }


    /**
     * Forwards the string to getSharedPostData, a name that differs slightly from this method's.
     */
    public void getSharePostData(String sharedData){
        webServiceRepository.getSharedPostData(sharedData);
    }
    /**
     * Forwards the post id to postLikeData. The result type matches the CommentModel LiveData from
     * getLikeMutableLiveData.
     */
    public void postLike(String postId){
        webServiceRepository.postLikeData(postId);
    }
}
