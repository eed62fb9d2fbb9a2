/*
 * Lets the user edit an existing post. On creation it reads a slug from the launching intent, asks
 * EditPostViewModel for that post, and fills the title, description and media list from the
 * observed result. Media are added through a chooser dialog: one row opens an image cropper, the
 * other a video picker or recorder. Their results arrive in onActivityResult, where files go into
 * EditPostImagesAdapter and toggleUploadButton refreshes the count label and the add button.
 * Submitting checks the title and description, then sends them with the loaded post's slug and the
 * adapter's items; a second observer handles that result by broadcasting a refresh and closing
 * after a delay.
 */
package `in`.re.wardingly.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.theartofdev.edmodo.cropper.CropImage

import `in`.re.wardingly.R
import `in`.re.wardingly.adapter.EditPostImagesAdapter
import `in`.re.wardingly.databinding.ActivityEditPostBinding
import `in`.re.wardingly.model.Post
import `in`.re.wardingly.model.UploadMediaCompleteModel
import `in`.re.wardingly.utiliy.BroadCastConstants
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.EditPostViewModel

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class EditPostActivity : AppCompatActivity() {

    /**
     * Request codes for startActivityForResult: gallery (1) picks a video and camera (2) records
     * one. onActivityResult compares against them only after checking CropImage's own request
     * code.
     */
    private val gallery = 1
    private val camera = 2
    private lateinit var viewModel: EditPostViewModel
    private lateinit var activityEditPostBinding: ActivityEditPostBinding
    /**
     * Created in onCreate, shown before the fetch and before a submit, and dismissed by both
     * observers and by onPause, onStop and onDestroy.
     */
    private var mWaitingDialog: LoadingProgressDialog? = null
    private lateinit var editPostImagesAdapter: EditPostImagesAdapter
    /**
     * Stays null until the fetch observer gets a 200 response; createAnPost takes the slug from
     * it, so a submit before loading finishes is refused.
     */
    private var postModel: Post? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEditPostBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_post)
        mWaitingDialog = LoadingProgressDialog(this)
        viewModel = ViewModelProviders.of(this).get(EditPostViewModel::class.java)
        // If the extra is missing, the slug is null and is still passed on to getEditablePostApi.
        intent?.let {
            val slug = it.getStringExtra(POST_SLUG_KEY)
            getEditablePostApi(slug)
        }
        activityEditPostBinding.setBackBtn.setOnClickListener {
            finish()
        }

        activityEditPostBinding.postUploadBtn.setOnClickListener {
            showPicImageDialog()
        }

        activityEditPostBinding.postSubmitBtn.setOnClickListener {
            createAnPost()
        }

        /**
         * subscribe data from view model
         */
        subscribe()
        // The adapter is assigned after subscribe() and after the fetch request. This works
        // because LiveData delivers to an observer only once the activity is at least started,
        // which is after onCreate returns. Otherwise the fetch observer would touch the lateinit
        // adapter before it is set.
        editPostImagesAdapter = EditPostImagesAdapter(this@EditPostActivity) {
            toggleUploadButton()
        }
        // Horizontal, non-reversed strip of media thumbnails.
        activityEditPostBinding.postImageRecyclerView.layoutManager = LinearLayoutManager(
            this@EditPostActivity,
            RecyclerView.HORIZONTAL,
            false
        )
        activityEditPostBinding.postImageRecyclerView.itemAnimator = DefaultItemAnimator()
        activityEditPostBinding.postImageRecyclerView.adapter = editPostImagesAdapter

    }


    /**
     * Updates the label and the add button from the adapter's current count. For example, 3 items
     * gives "3 Files chosen" with the button enabled, 0 gives " No files chosen", and 4 disables
     * the button at half opacity. The check is for exactly 4.
     */
    private fun toggleUploadButton() {
        val totalImages = editPostImagesAdapter.itemCount
        if (totalImages != 0) {
            activityEditPostBinding.editPostNoFileChosenText.text = "$totalImages Files chosen"
        } else {
            activityEditPostBinding.editPostNoFileChosenText.text = " No files chosen"
        }


        if (editPostImagesAdapter.itemCount == 4) {
            // disable add button
            activityEditPostBinding.postUploadBtn.isEnabled = false
            activityEditPostBinding.postUploadBtn.alpha = 0.5F
        } else {
            // enable add button
            activityEditPostBinding.postUploadBtn.isEnabled = true
            activityEditPostBinding.postUploadBtn.alpha = 1F
        }
    }


    /**
     * upload dialog
     */
    private fun showPicImageDialog() {
        // Wraps dialog setup so that a failure, such as the window being null at the !! or a
        // failed cast, is only printed.
        try {

            val dialog = Dialog(this@EditPostActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)
            // The pop_profile layout supplies the layoutGallery and layoutCamera rows looked up
            // below.
            dialog.setContentView(R.layout.pop_profile)
            dialog.show()
            val layoutGallery = dialog.findViewById<View>(R.id.layoutGallery) as LinearLayout
            val layoutCamera = dialog.findViewById<View>(R.id.layoutCamera) as LinearLayout
            // The camera row leads to the video source chooser. It checks only the CAMERA
            // permission. If that is not granted, it requests permissions with code 1 and leaves
            // this dialog open, so the user has to tap again after granting. Before API 23 there
            // are no runtime permissions, so it goes straight on.
            layoutCamera.setOnClickListener(View.OnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this@EditPostActivity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@EditPostActivity,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 1
                        )
                    } else {
                        showPictureDialog()
                        dialog.dismiss()
                    }
                } else {
                    showPictureDialog()
                    dialog.dismiss()
                }
            })
            // The gallery row opens the image cropper, gated on the same CAMERA check, with
            // permission request code 2.
            layoutGallery.setOnClickListener(View.OnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this@EditPostActivity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@EditPostActivity,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 2
                        )
                    } else {
                        selectCameraImage()
                        dialog.dismiss()
                    }
                } else {
                    selectCameraImage()
                    dialog.dismiss()
                }
            })
        } catch(e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * choose video source
     */
    private fun showPictureDialog() {
        val pictureDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf(
            "Select video from gallery",
            "Record video from camera"
        )
        // The item index follows the array order: 0 picks a video from the gallery, 1 records with
        // the camera.
        pictureDialog.setItems(pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> chooseVideoFromGallery()
                1 -> takeVideoFromCamera()
            }
        }
        pictureDialog.show()
    }

    private fun takeVideoFromCamera() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The returned intent's data URI is resolved to a file path in onActivityResult under the
        // camera code.
        startActivityForResult(intent, camera)
    }

    private fun chooseVideoFromGallery() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
        // Picks from MediaStore's external video collection; the result is handled under the
        // gallery code.
        startActivityForResult(galleryIntent, gallery)
    }


    /**
     * pick and crop an image
     */
    private fun selectCameraImage() {
        // The cropper reports back with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which is the
        // first branch of onActivityResult.
        CropImage.activity()
            .start(this@EditPostActivity)
    }


    private fun subscribe() {
        // Fetch result. The loading dialog is dismissed in every case. A 200 response fills the
        // form and wraps each post_file entry in UploadMediaCompleteModel before adding them all
        // to the adapter. Other codes show the server message, and a null value shows a generic
        // error.
        viewModel.getSinglePostForEditViewModelLiveData.observe(this, Observer {
            mWaitingDialog?.dismiss()
            if (it != null) {
                if (it.status_code == 200) {
                    // This must be stored here, because createAnPost refuses to submit while
                    // postModel is null.
                    postModel = (it.data as Post?)
                    activityEditPostBinding.postTitle.setText((it.data as Post).title)
                    activityEditPostBinding.postDesc.setText((it.data as Post).content)

                    var postFile = ArrayList<UploadMediaCompleteModel>()
                    for (eachUrl in (it.data as Post).post_file){
                        postFile.add(UploadMediaCompleteModel(eachUrl))
                    }
                    editPostImagesAdapter.addAll(postFile)
                    toggleUploadButton()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })

        // Submit result. On 200 the success message is shown, a refresh broadcast is sent and a
        // delayed finish is scheduled. Other outcomes dismiss the dialog and show an error.
        viewModel.uploadMediaModelLiveData.observe(this, Observer {
            if (it != null) {
                if (it.status_code == 200) {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                    /**
                     * to update post after created an post from this activity user goes to dashboard and update post
                     */
                    val intent = Intent()
                    // Receivers registered for BroadCastConstants.INTENT_REFRESH get this intent
                    // with the event type extra below.
                    intent.action = BroadCastConstants.INTENT_REFRESH
                    // event type 6: post changed
                    intent.putExtra("com.arka.ratingapp.INTENT_EVENT_TYPE", 6)
                    sendBroadcast(intent)

                    // Handler() binds to the current thread's looper, which is the main thread for
                    // LiveData observers, so finish runs there ACTIVITY_DURATION (3000 ms) later.
                    // The fields below are cleared at once, before that.
                    Handler().postDelayed({
                        finish()
                    }, ACTIVITY_DURATION)
                    activityEditPostBinding.postTitle.setText("")
                    activityEditPostBinding.postDesc.setText("")
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mWaitingDialog?.dismiss()
                }
            } else {
                mWaitingDialog?.dismiss()
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun createAnPost() {
        // Only an empty string is rejected; a title of " " has length 1 and passes.
        val titleLength = activityEditPostBinding.postTitle.text.toString().length
        if (titleLength == 0) {
            Toast.makeText(this, "Please enter Title.", Toast.LENGTH_SHORT).show()
        } else {
            val detailsLength = activityEditPostBinding.postDesc.text.toString().length
            if (detailsLength == 0) {
                Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is shown before the postModel check, so the null branch must dismiss
                // it again.
                mWaitingDialog?.show()
                /***
                 * call api for create post
                 */
                val title = activityEditPostBinding.postTitle.text.toString()
                val content = activityEditPostBinding.postDesc.text.toString()
                // postModel is still null if the post has not loaded yet, so nothing is sent.
                val post = postModel
                if (post == null) {
                    mWaitingDialog?.dismiss()
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    return
                }
                val slug = post.slug
                // The adapter's items include both URL entries from the loaded post and newly
                // added files.
                viewModel.postActivityData(title, content, slug, editPostImagesAdapter.getItems())
            }
        }
    }


    /**
     * Dispatches by request code: the cropper's code first, then gallery (1) and camera (2).
     * Permission requests reuse 1 and 2, but their answers go to a different callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Parses the cropper's result extras from the returned intent.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(intent);
            if(resultCode == Activity.RESULT_OK) {
                // if user cropped image successfully
                val resultUri = result.uri
                // get file from uri
                var mImageFile:File?=null
                // Only an existing file is added, so a URI whose path does not name a file on disk
                // is dropped.
                if (resultUri != null) {
                    try {
                        // Uses the URI's path component directly as a file system path.
                        mImageFile = File(resultUri.path)
                        if (mImageFile != null && mImageFile!!.exists()) {
                            editPostImagesAdapter.add(UploadMediaCompleteModel(mImageFile!!))
                            toggleUploadButton()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }else if(resultCode ==  CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // if any exception occurred
                val error = result.error
            }
        } else if (requestCode == gallery) {
            // resultCode is not checked here; a cancelled pick gives a null intent or null data,
            // and the checks skip it.
            if (intent != null) {
                val contentURI = intent.data
                if (contentURI != null) {
                    // The path comes from MediaStore's DATA column. A copy is saved first, but the
                    // adapter receives the original file, not the copy.
                    val originalPath = getPath(contentURI)
                    saveVideoToInternalStorage(originalPath)
                    val file = File(originalPath)
                    if (file.exists()) {
                        editPostImagesAdapter.add(UploadMediaCompleteModel(file))
                        toggleUploadButton()
                    }
                }
            }
        } else if (requestCode == camera) {
            // Same flow as the gallery branch, reading the recorder's returned URI.
            val contentURI = intent?.data
            if (contentURI != null) {
                val originalPath = getPath(contentURI)
                saveVideoToInternalStorage(originalPath)
                val file = File(originalPath)
                if (file.exists()) {
                    editPostImagesAdapter.add(UploadMediaCompleteModel(file))
                    toggleUploadButton()
                }
            }
        }
    }


    /**
     * Copies the file at oldPath to "<external storage root>/demonuts/<current millis>.mp4". Any
     * exception is printed, including the NullPointerException that File throws for a null path.
     */
    private fun saveVideoToInternalStorage(oldPath: String?) {
        try {
            val fileIn = File(oldPath)
            val dir =
                File(Environment.getExternalStorageDirectory().toString() + VIDEO_DIRECTORY)
            val newPath =
                File(dir, Calendar.getInstance().timeInMillis.toString() + ".mp4")
            // The directory has to exist before FileOutputStream can create the file inside it.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (fileIn.exists()) {
                // use closes both streams even if reading or writing throws.
                FileInputStream(fileIn).use { `in` ->
                    FileOutputStream(newPath).use { out ->
                        // Copy the bits from input stream to output stream
                        var buf = ByteArray(1024)
                        var len: Int
                        // Copies in chunks of up to 1024 bytes until read returns -1. A 2500-byte
                        // file is written as 1024, 1024 and 452 bytes.
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
                Log.v("vii", "Video file saved successfully.")
            } else {
                Log.v("vii", "Video saving failed. Source file missing.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * get file path of a media uri
     * @param uri
     * @return file path
     */
    private fun getPath(uri: Uri): String? {
        // Requests only the DATA column, which holds the file path.
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        // Returns null when the query yields no cursor; otherwise use closes the cursor after the
        // first row's value is read.
        return if (cursor != null) cursor.use {
            val column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } else null
    }

    /**
     * Sends {"slug": postKey} as a JSON string to the view model. The loading dialog shown here is
     * dismissed by the fetch observer.
     */
    private fun getEditablePostApi(postKey: String?) {
        mWaitingDialog?.show()
        try {
            val jsonObject = JSONObject()
            // With org.json, putting a null value removes the key, so a null slug yields "{}".
            jsonObject.put("slug", postKey)
            viewModel.getSinglePostDataForEdit(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Public so the launching side can use the same extra key that onCreate reads.
         */
        const val POST_SLUG_KEY = "slug"
        private const val VIDEO_DIRECTORY = "/demonuts"
        /**
         * Milliseconds between a successful submit and finish().
         */
        private const val ACTIVITY_DURATION: Long = 3000
    }

    /**
     * Each of these lifecycle callbacks dismisses the dialog, so no loading dialog stays visible
     * after the activity pauses, even while a request is still pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }
}
