package `in`.re.wardingly.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.theartofdev.edmodo.cropper.CropImage
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.SwipeActivity2
import `in`.re.wardingly.adapter.HomeJobAdapter
import `in`.re.wardingly.adapter.ThumbNailAdapter
import `in`.re.wardingly.dailogFragments.RookieLevelBottomSheetFragment
import `in`.re.wardingly.dailogFragments.SharePostBottomSheetFragment
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.PollsModel
import `in`.re.wardingly.model.RefralUrlModel
import `in`.re.wardingly.model.RookieLevelModel
import `in`.re.wardingly.model.SentInviteCodeModel
import `in`.re.wardingly.model.UploadMediaModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.viewModel.ActivityViewModel
import `in`.re.wardingly.viewModel.PollsViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.viewModel.UserProfileDetailViewModel
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Calendar

class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire,
    JobShareInterface {
    /**
     * Request codes for the gallery and camera pickers; they must differ from each other and from
     * 203, since onActivityResult tells results apart only by these values.
     */
    private val GALLERY: Int
    private val CAMERA: Int
    private var fromViewPager: String? = null
    private var sendInviteFragment: SendInviteFragment? = null
    private var provideRatingViewModel: ProvideRatingViewModel? = null
    private var ratingRequestFragment: RatingRequestFragment? = null
    private var rookieLevelBottomSheetFragment: RookieLevelBottomSheetFragment? = null
    private var thumbNailAdapter: ThumbNailAdapter? = null
    private var homeJobAdapter: HomeJobAdapter? = null
    private var userProfileDetailViewModel: UserProfileDetailViewModel? = null
    private var viewModel: ActivityViewModel? = null
    private var pollsViewModel: PollsViewModel? = null
    private lateinit var sharePostBottomSheetFragment: SharePostBottomSheetFragment
    private var permissionClass: PermissionClass? = null
    private lateinit var mBroadcastListenerRefresh: BroadcastReceiver
    private var imagesEncodedList: List<String>? = null


    fun getSummaryPreference() {
        try {
            val param = JSONObject()
            // The request body is an empty JSON object, {}; any exception goes to exceptionHandle
            // instead of reaching the caller.
            pollsViewModel!!.getSummaryPreference(param.toString())
        } catch (e: Exception) {
            exceptionHandle(e)
        }
    }

    private fun updateUserProfile() {
        // The waiting dialog is shown here, and nothing in this method dismisses it.
        mWaitingDialog?.show()
        val param = JSONObject()
        userProfileDetailViewModel!!.getUserProfileDetail(param.toString())
    }

    private fun getTrustCoins() {
        // As with updateUserProfile, the dialog stays open until something else dismisses it.
        mWaitingDialog?.show()
        userProfileDetailViewModel!!.getTrustCoins()
    }


    private fun notificationApi() {
        try {
            val param = JSONObject()
            viewModel!!.getNotificationData(param.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readMedalApi(notificationId: Int) {
        try {
            val param = JSONObject()
            // The body carries only the id, so 42 is sent as {"id":42}.
            param.put("id", notificationId)
            provideRatingViewModel!!.readMedal(param.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun selectCameraImage() {
        CropImage.activity().start(requireContext(), this)
    }

    private fun showPictureDialog() {
        val pictureDialog: androidx.appcompat.app.AlertDialog.Builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        pictureDialog.setTitle(getString(R.string.select_action))
        val pictureDialogItems = arrayOf(
            getString(R.string.select_gallery),
            getString(R.string.select_camera)
        )
        pictureDialog.setItems(pictureDialogItems,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // The indexes must match the order of pictureDialogItems: 0 is gallery, 1 is
                    // camera.
                    0 -> chooseVideoFromGallery()
                    1 -> takeVideoFromCamera()
                }
            })
        pictureDialog.show()
    }

    private fun chooseVideoFromGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takeVideoFromCamera() {
        val intent =
            Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val filePathColumn =
            arrayOf(MediaStore.Images.Media.DATA)
        // The list is replaced with an empty one on every result, whatever the request code, so
        // earlier entries never survive a new pick.
        imagesEncodedList = ArrayList()
        // Only the crop screen started by selectCameraImage is expected to return this request
        // code, and its result is read through CropImage.getActivityResult; on cancel or crop
        // error nothing is added.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                if (resultUri != null) {
                    try {
                        val imgFile = File(resultUri.path)
                        if (imgFile.exists()) {
                            thumbNailAdapter!!.add(
                                UploadMediaModel(
                                    imgFile
                                )
                            );
                            toggleUploadButton()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
            }
        } else if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    val selectedImagePath = getPath(contentURI) //from Gallery
                    // The copy is made before the existence check, and the thumbnail below still
                    // points at the original path, not the copy.
                    saveVideoToInternalStorage(selectedImagePath)
                    val imgFile = File(selectedImagePath)
                    if (imgFile.exists()) {
                        thumbNailAdapter!!.add(
                            UploadMediaModel(
                                imgFile
                            )
                        );
                        toggleUploadButton()
                    }
                }
            }
        } else if (requestCode == CAMERA) {
            if (data != null) {
                val contentURI = data.data
                if (contentURI != null) {
                    val recordedVideoPath = getPath(contentURI)
                    saveVideoToInternalStorage(recordedVideoPath)
                    val imgFile = File(recordedVideoPath)
                    if (imgFile.exists()) {
                        thumbNailAdapter!!.add(
                            UploadMediaModel(
                                imgFile
                            )
                        );
                        toggleUploadButton()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded to permissionClass after the framework call,
        // whatever the request code.
        permissionClass!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    private fun saveVideoToInternalStorage(filePath: String?) {
        try {
            val currentFile = File(filePath)
            val myDir =
                File(Environment.getExternalStorageDirectory().toString() + "/demonuts")
            // Files are named by the current time in milliseconds, so a time of 1234 gives
            // 1234.mp4; two saves in the same millisecond write to the same file.
            val timeStamp: Long =
                Calendar.getInstance().getTimeInMillis() // Used to give Unique time basis name to videos
            val fileAbsoluteName: String = timeStamp.toString() + ".mp4"
            val fileToSave = File(myDir, fileAbsoluteName)
            // The directory must exist before FileOutputStream opens the target, or the open
            // throws and the catch below swallows it.
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            if (currentFile.exists()) {
                val `in`: InputStream = FileInputStream(currentFile)
                val out: OutputStream = FileOutputStream(fileToSave)
                // Copy the bits from instream to outstream
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at end of file, which ends the loop; writing only len bytes
                // keeps the last chunk exact, so 2500 bytes are copied as 1024, 1024 and 452.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
                `in`.close()
                out.close()
                Log.v("vii", "Video file saved successfully.")
            } else {
                Log.v("vii", "Video saving failed. Source file missing.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the data column of the first row, or null when the resolver gives no cursor.
     */
    private fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor: Cursor? =
            requireContext().getContentResolver().query(uri, projection, null, null, null)
        return if (cursor != null) {
            val column_index: Int = cursor
                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } else null
    }

    /**
     * Flags other than 23 and 25 are ignored. Flag 23 needs sharePostBottomSheetFragment assigned
     * first, or the lateinit access throws.
     */
    override fun permissionGranted(flag: Int) {
        when (flag) {
            23 -> {
                sharePostBottomSheetFragment.show(
                    fragmentManager!!,
                    sharePostBottomSheetFragment.tag
                )
            }
            25 -> {
                startActivity(
                    Intent(
                        context,
                        SwipeActivity2::class.java
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null) {
            mWaitingDialog!!.dismiss()
        }
        // The receiver must have been assigned and registered on this same context before
        // destruction, or unregisterReceiver throws.
        requireContext().unregisterReceiver(mBroadcastListenerRefresh)
    }

    companion object {
        /**
         * These live in the companion object, so one waiting dialog is shared by every
         * HomeFragment instance, and a dismiss from any handler closes it for all.
         */
        private var mWaitingDialog: LoadingProgressDialog? = null
        private var context: Context? = null

        /**
         * The handlers sit in the companion object, so the fragment is passed in explicitly rather
         * than reached through this.
         */
        private fun handleRookieLevelResponse(
            fragment: HomeFragment,
            rookieLevelModelResponseModel: ResponseModel?
        ) {
            if (rookieLevelModelResponseModel != null) {
                if (rookieLevelModelResponseModel.status_code == 200) {
                    // The data is cast to RookieLevelModel without a check, so a success response
                    // carrying another type throws ClassCastException.
                    fragment.rookieLevelBottomSheetFragment!!.setRookieLevel((rookieLevelModelResponseModel.data as RookieLevelModel).rookie_level);
                    when ((rookieLevelModelResponseModel.data as RookieLevelModel).rookie_level) {
                        "1" -> {
                        }
                        "2" -> {
                        }
                        "3" -> {
                        }
                    }
                    // The dialog is dismissed only on API 23 and above when READ_CONTACTS is not
                    // granted; in every other case it stays on screen after this handler returns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(
                                fragment.activity!!,
                                Manifest.permission.READ_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (mWaitingDialog != null) {
                                mWaitingDialog!!.dismiss()
                            }
                        }
                    }
                    if (fragment.sendInviteFragment == null && fragment.ratingRequestFragment == null) {
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(
                                fragment.activity!!,
                                Manifest.permission.READ_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (mWaitingDialog != null) {
                                mWaitingDialog!!.dismiss()
                            }
                        }
                    }
                    // A non-200 status shows the server's own message rather than the generic
                    // error text.
                    Toast.makeText(fragment.context, rookieLevelModelResponseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // A null response means there is no message to show, so the generic error string
                // is used.
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            fragment.activity!!,
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (mWaitingDialog != null) {
                            mWaitingDialog!!.dismiss()
                        }
                    }
                }
            }
        }

        private fun handleInviteCodeResponse(
            fragment: HomeFragment,
            sentInviteCodeModelResponseModel: ResponseModel?
        ) {
            if (sentInviteCodeModelResponseModel != null) {
                if (sentInviteCodeModelResponseModel.status_code == 200) {
                    // An earlier invite leads to a confirmation dialog before sharing; otherwise
                    // the share chooser opens at once. On a 200 response the data must be a
                    // non-null SentInviteCodeModel.
                    if ((sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.isIs_invite) {
                        MaterialAlertDialogBuilder(
                            fragment.context!!,
                            R.style.AlertDialogTheme
                        )
                            .setTitle(fragment.getString(R.string.are_you_sure))
                            .setMessage(fragment.getString(R.string.again_send))
                            .setPositiveButton(
                                android.R.string.yes
                            ) { dialog, which ->
                                val share = Intent(Intent.ACTION_SEND)
                                share.type = "text/plain"
                                share.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "here is your invite code " + (sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.invite_code
                                )
                                fragment.startActivity(
                                    Intent.createChooser(
                                        share,
                                        "Share via"
                                    )
                                )
                            }
                            .setNegativeButton(android.R.string.no, null).show()
                    } else {
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "text/plain"
                        share.putExtra(
                            Intent.EXTRA_TEXT,
                            "here is your invite code " + (sentInviteCodeModelResponseModel.data as SentInviteCodeModel?)!!.invite_code
                        )
                        fragment.startActivity(Intent.createChooser(share, "Share via"))
                    }
                } else {
                    Toast.makeText(fragment.context, sentInviteCodeModelResponseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        private fun handleStatusOnlyResponse(
            fragment: HomeFragment,
            responseModel: ResponseModel?
        ) {
            if (responseModel != null) {
                // A successful status needs no action here; only failures are reported to the
                // user.
                if (responseModel.status_code == 200) {
                } else {
                    Toast.makeText(fragment.context, responseModel.message, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        private fun handleSummaryUrlResponse(
            fragment: HomeFragment,
            responseModel: ResponseModel?
        ) {
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    val polls1 = responseModel.data as PollsModel
                    // On a 200 response both profile_summary_url and mobiles must be non-null, or
                    // the not-null assertions throw.
                    val profileSummaryUrl = polls1.profile_summary_url!!
                    val mobiles = polls1.mobiles!!
                } else {
                    Toast.makeText(fragment.context, responseModel.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        private fun handleReferralUrlResponse(
            fragment: HomeFragment,
            refralUrlModelResponseModel: ResponseModel?
        ) {
            if (refralUrlModelResponseModel != null) {
                if (refralUrlModelResponseModel.status_code == 200) {
                    // The waiting dialog is dismissed on every branch of this handler, success,
                    // failure and null response alike.
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                    val refralUrlModel = refralUrlModelResponseModel.data as RefralUrlModel
                    val jobRefersBottomSheetFragment =
                        JobRefersBottomSheetFragment(refralUrlModel.encrypted_url)
                    jobRefersBottomSheetFragment.show(
                        (fragment.context as FragmentActivity?)!!.supportFragmentManager,
                        jobRefersBottomSheetFragment.tag
                    )
                } else {
                    if (mWaitingDialog != null)
                        mWaitingDialog!!.dismiss()
                    Toast.makeText(
                        fragment.context,
                        refralUrlModelResponseModel.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                if (mWaitingDialog != null)
                    mWaitingDialog!!.dismiss()
            }
        }


        private fun handleJobListSubmit(fragment: HomeFragment, pagedList: PagedList<*>) {
            // The dialog is dismissed before the list is handed over; the cast to PagedList<Any>
            // is unchecked and relies on the adapter's item type.
            if (mWaitingDialog != null) {
                mWaitingDialog!!.dismiss()
            }
            fragment.homeJobAdapter!!.submitList(pagedList as PagedList<Any>)
        }
    }
}
