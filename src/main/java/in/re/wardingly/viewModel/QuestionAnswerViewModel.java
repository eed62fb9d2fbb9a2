/*
 * Serves question-and-answer screens: posting, locking and ignoring questions, listing all
 * questions and the caller's own, adding and fetching answers, and adding trust coins. It builds a
 * private WebServiceRepository and keeps the LiveData objects the repository returns in the
 * constructor. Request methods forward their arguments and return nothing, so screens read results
 * through the getters. Three of the LiveData carry a plain Boolean rather than a ResponseModel, so
 * their observers get only a flag with no payload or message.
 */
package in.re.wardingly.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import in.re.wardingly.model.AddAnswerModel;
import in.re.wardingly.model.AddTrustCoin;
import in.re.wardingly.model.AllQuestionResponse;
import in.re.wardingly.model.Data;
import in.re.wardingly.model.PostQuestionResponse;
import in.re.wardingly.model.PostedQuestionByMe;
import in.re.wardingly.webService.ResponseModel;
import in.re.wardingly.webService.WebServiceRepository;

import okhttp3.MultipartBody;

public class QuestionAnswerViewModel extends AndroidViewModel {

    private final WebServiceRepository webServiceRepository;
    private final MutableLiveData<ResponseModel<PostQuestionResponse>> postQuestionLiveData;
    /**
     * One of the three Boolean results, together with addAnswerLiveData and
     * ignoreQuestionLiveData.
     */
    private final MutableLiveData<Boolean> lockQuestionLiveData;
    private final MutableLiveData<ResponseModel<Data>> singleAnswersLiveData;
    private final MutableLiveData<ResponseModel<PostedQuestionByMe>>postedQuestionByMeLiveData;

    private final MutableLiveData<ResponseModel<AddTrustCoin>> addTrustLiveData;

    private final MutableLiveData<Boolean> addAnswerLiveData;

    private final MutableLiveData<ResponseModel<AllQuestionResponse>> allQuestionsLiveData;
    private final MutableLiveData<ResponseModel<AddAnswerModel>> answersLiveData;
    private final MutableLiveData<Boolean> ignoreQuestionLiveData;


    public QuestionAnswerViewModel(Application application) {
        super(application);
        this.webServiceRepository = new WebServiceRepository(application);
        this.postQuestionLiveData = webServiceRepository.getPostQuestionMutableLiveData();
        this.lockQuestionLiveData = webServiceRepository.getLockQuestionLiveData();
        // The repository method's name repeats "LiveData". The value is exposed here as
        // getAddAnswerLiveData.
        this.addAnswerLiveData = webServiceRepository.getAddAnswerLiveDataLiveData();
        this.postedQuestionByMeLiveData = webServiceRepository.getPostedQuestionMutableLiveData();
        this.allQuestionsLiveData = webServiceRepository.getAllQuestionMutableLiveData();
        this.answersLiveData = webServiceRepository.getAnswerMutableLiveData();
        this.addTrustLiveData=webServiceRepository.getAddTrustCoinResponseMutableLiveData();
        // Typed ResponseModel<Data>, which keeps it separate from answersLiveData and its
        // AddAnswerModel payload. Observers must pick the getter matching the payload they expect.
        this.singleAnswersLiveData  = webServiceRepository.getAnswersResponseMutableLiveData();


        this.ignoreQuestionLiveData=  webServiceRepository.getIgnoreQuestionLiveData();

    }



    public void postQuestion(String questionText) {
        webServiceRepository.postQuestion(questionText);
    }

    // Getters for LiveData
    public MutableLiveData<ResponseModel<PostQuestionResponse>> postQuestionLiveData() {
        return postQuestionLiveData;
    }

    public MutableLiveData<Boolean> lockQuestionLiveData() {
        return lockQuestionLiveData;
    }

    public void myPostedQuestions(){
        webServiceRepository.myPostedQuestions();
    }

    public MutableLiveData<ResponseModel<PostedQuestionByMe>> postedQuestionByMeLiveData(){
    return postedQuestionByMeLiveData;
    }

    public MutableLiveData<ResponseModel<AddTrustCoin>> getAddTrustLiveData() {
        return addTrustLiveData;
    }

    public MutableLiveData<ResponseModel<Data>> getSingleAnswersLiveData() {
        return singleAnswersLiveData;
    }

    /**
     * The getter is spelled geIgnoreQuestionLiveData, and callers must use that exact spelling.
     */
    public  MutableLiveData<Boolean> geIgnoreQuestionLiveData(){
        return  ignoreQuestionLiveData;
    }

    public MutableLiveData<Boolean> getAddAnswerLiveData() {
        return addAnswerLiveData;
    }

    public MutableLiveData<ResponseModel<AllQuestionResponse>> allQuestionsLiveData(){
        return allQuestionsLiveData;
    }

    public MutableLiveData<ResponseModel<AddAnswerModel>> answersLiveData(){
        return answersLiveData;
    }


    public void questions() {
        webServiceRepository.questions();
    }

    /**
     * This is one of two overloads: this one sends only an id string, the next a multipart
     * builder. Java picks by static argument type, so a bare null argument does not compile
     * because it matches both.
     */
    public void addAnswer(String wordingId) {
        webServiceRepository.addAnswer(wordingId);
    }
    public void addAnswer(MultipartBody.Builder answerBuilder) {
        webServiceRepository.addAnswer(answerBuilder);
    }


    /**
     * Boxed Integer, passed through unchanged, so a null value reaches the repository as null.
     */
    public void addTrustCoin(Integer trustCoin) {
        webServiceRepository.addTrustCoin(trustCoin);
    }

    public void getAnswers(Integer questionId, String email, String imei) {
        webServiceRepository.getAnswers(questionId, email, imei);
    }

    /**
     * Takes a primitive int, unlike getAnswers. Passing a null Integer here throws
     * NullPointerException during unboxing, before the repository is reached.
     */
    public void ignoreQuestion(int questionId) {
        webServiceRepository.ignoreQuestion(questionId);
    }
}
