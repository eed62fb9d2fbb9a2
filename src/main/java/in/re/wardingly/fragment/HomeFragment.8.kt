package `in`.re.wardingly.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import `in`.re.wardingly.R
import `in`.re.wardingly.activity.HomeActivity
import `in`.re.wardingly.activity.MediaListActivity
import `in`.re.wardingly.interfaces.JobShareInterface
import `in`.re.wardingly.interfaces.OnImageClickListener
import `in`.re.wardingly.model.Post
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PermissionClass
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView
import java.text.DateFormat
import java.util.Date

class HomeFragment : Fragment(), OnImageClickListener, PermissionClass.PermissionRequire, JobShareInterface {

    private var fragmentTransaction: FragmentTransaction? = null
    private var pause = false
    private var bottomSheetVisible = false

    companion object {
        private var mWaitingDialog: LoadingProgressDialog? = null
    }

    override fun onResume() {
        super.onResume()
        pause = false
        bottomSheetVisible = true
        notificationApi()
        medalValidation
    }

    override fun onPause() {
        super.onPause()
        // The dialog lives in the companion object, so all HomeFragment instances share it and it
        // outlives any one of them.
        mWaitingDialog?.dismiss()
        pause = true
        bottomSheetVisible = false
    }

    override fun listOfPermission(): Array<String> {
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    override fun onClick(postModel: Post?, index: Int) {
        val gson = Gson()
        val intent = Intent(context, MediaListActivity::class.java)
        // Throws on a null post. The file list goes as JSON text under "postList", and the tapped
        // position goes under "LIST_POS".
        intent.putExtra("postList", gson.toJson(postModel!!.post_file))
        intent.putExtra("LIST_POS", index)
        startActivity(intent)
    }

    private fun replaceFragment(fragment: Fragment) {
        fragmentTransaction = requireFragmentManager().beginTransaction()
        // The target is hidden in this loop along with every other fragment, then shown again. It
        // ends up as the only visible fragment.
        for (existing in requireFragmentManager().fragments) {
            fragmentTransaction!!.hide(existing)
        }
        fragmentTransaction!!.show(fragment)
        fragmentTransaction!!.commit()
    }

    private fun addFragment(fragment: Fragment) {
        fragmentTransaction = requireFragmentManager().beginTransaction()
        // The fragment is tagged with its simple class name. Adding the same class twice gives two
        // fragments with the same tag.
        fragmentTransaction!!.add(R.id.homeFragmetContainer, fragment, fragment.javaClass.simpleName)
        fragmentTransaction!!.commit()
    }

    private fun changeofIconsforProfile() {
        // Marks the profile tab as active and resets the other three HomeActivity tab icons to
        // their inactive images.
        HomeActivity.homeProfileIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.user_profile_blue_icon))
        HomeActivity.homeTopScorerBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.question_inactive))
        HomeActivity.homeSentInviteBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_profile))
        HomeActivity.homeratingBtn.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_rating_icon))
    }

    fun showShareDialog(name: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_medal_receive)

        val itemImage = dialog.findViewById<ImageView>(R.id.icons)
        val spotlight = dialog.findViewById<CustomFontTextView>(R.id.spotlight_tv)

        val rewardtv = dialog.findViewById<CustomFontTextView>(R.id.reward_tv)

        val fb = dialog.findViewById<CustomImageView>(R.id.fb)
        val wa = dialog.findViewById<CustomImageView>(R.id.wa)
        val twitter = dialog.findViewById<CustomImageView>(R.id.twitter)
        val linkedin = dialog.findViewById<CustomImageView>(R.id.linkedin)
        val insta = dialog.findViewById<CustomImageView>(R.id.insta)


        // Names must match exactly, including case and spacing. A name not listed leaves the
        // layout's default heading, message and image. The medal string numbers do not follow the
        // order of these cases.
        when (name) {
            "Medal of The Star" -> {
                spotlight.setText(R.string.medal_2_heading)
                rewardtv.setText(R.string.medal_2_msg)
                itemImage.setImageResource(R.drawable.medal_of_star)
            }
            "Medal of Honesty" -> {
                spotlight.setText(R.string.medal_4_heading)
                rewardtv.setText(R.string.medal_4_msg)
                itemImage.setImageResource(R.drawable.medal_of_honesty)
            }
            "Medal of Trust" -> {
                spotlight.setText(R.string.medal_3_heading)
                rewardtv.setText(R.string.medal_3_msg)
                itemImage.setImageResource(R.drawable.medal_of_trust)
            }
            "Medal of Charmer" -> {
                spotlight.setText(R.string.medal_1_heading)
                rewardtv.setText(R.string.medal_1_msg)
                itemImage.setImageResource(R.drawable.medal_of_charmer)
            }
            "Medal of The Legend" -> {
                spotlight.setText(R.string.medal_5_heading)
                rewardtv.setText(R.string.medal_5_msg)
                itemImage.setImageResource(R.drawable.medal_of_legends)
            }
            "Medal of The Braveheart" -> {
                spotlight.setText(R.string.medal_6_heading)
                rewardtv.setText(R.string.medal_6_msg)
                itemImage.setImageResource(R.drawable.medal_of_braveheart)
            }
            "Medal of Cutie patootie" -> {
                spotlight.setText(R.string.medal_7_heading)
                rewardtv.setText(R.string.medal_7_msg)
                itemImage.setImageResource(R.drawable.medal_of_cutie)
            }
            "Medal of Most sexy" -> {
                spotlight.setText(R.string.medal_8_heading)
                rewardtv.setText(R.string.medal_8_msg)
                itemImage.setImageResource(R.drawable.medal_of_most_sexy)
            }
            "Medal of The Fashionista" -> {
                spotlight.setText(R.string.medal_11_heading)
                rewardtv.setText(R.string.medal_11_msg)
                itemImage.setImageResource(R.drawable.medal_of_fashionista)
            }
            "Medal of The Nerdy" -> {
                spotlight.setText(R.string.medal_10_heading)
                rewardtv.setText(R.string.medal_10_msg)
                itemImage.setImageResource(R.drawable.medal_of_nerdy)
            }
            "Medal of I'm Cool" -> {
                spotlight.setText(R.string.medal_9_heading)
                rewardtv.setText(R.string.medal_9_msg)
                itemImage.setImageResource(R.drawable.medal_of_im_cool)
            }
        }

        // Each button closes this dialog before opening the share dialog. The platform keys "fb",
        // "wa", "twitter", "linkedin" and "insta" are matched again in showShareMedalDialog.
        fb.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("fb", name)
        }

        wa.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("wa", name)
        }

        twitter.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("twitter", name)
        }

        linkedin.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("linkedin", name)
        }

        insta.setOnClickListener {
            dialog.dismiss()
            showShareMedalDialog("insta", name)
        }

        dialog.show()
    }

    private fun showShareMedalDialog(name: String, medalName: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_medal_share)
        val medalTv1 = dialog.findViewById<CustomFontTextView>(R.id.medalTv1)
        val nametv = dialog.findViewById<CustomFontTextView>(R.id.name_tv)
        val medalnametv = dialog.findViewById<CustomFontTextView>(R.id.medal_name_tv)
        val slideicon = dialog.findViewById<CustomImageView>(R.id.Slide_icon)
        val laaa = dialog.findViewById<RelativeLayout>(R.id.laaa)

        val str1 = resources.getString(R.string.medal_share_tv1)
        // The medal name is put into the format string before the "@" is looked up, so the index
        // search runs on the final text.
        var medaldtv: CharSequence = String.format(str1, medalName)
        val spannable = SpannableString(medaldtv)

        val onImageClickFont = ContextCompat.getDrawable(requireActivity(), R.drawable.hommie_shaded)
        // ImageSpan draws the drawable at its own bounds, so the logo is always 120 by 40 pixels,
        // whatever the text size.
        onImageClickFont!!.setBounds(0, 0, 120, 40)

        // The "@" in the text is replaced by the logo image
        val span = ImageSpan(onImageClickFont, ImageSpan.ALIGN_BOTTOM)
        // The span replaces only the first "@" in the formatted text, covering that one character
        // (start inclusive, end exclusive). The text from medal_share_tv1 must contain an "@"
        // after formatting.
        spannable.setSpan(span, spannable.toString().indexOf("@"), spannable.toString().indexOf("@") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        medaldtv = spannable;
        medalTv1.setText(medaldtv)
        // Needs a stored registered user. A null user throws here.
        val fullname = PreferenceUtils.getRegisterUser(activity)!!.first_name + " " + PreferenceUtils.getRegisterUser(activity)!!.last_name

        nametv.setText(fullname)
        medalnametv.setText(medalName)


        // Only the image depends on the medal here. An unlisted name keeps the layout's default
        // image.
        when (medalName) {
            "Medal of The Braveheart" -> {
                slideicon.setImageResource(R.drawable.medal_of_braveheart)
            }
            "Medal of Trust" -> {
                slideicon.setImageResource(R.drawable.medal_of_trust)
            }
            "Medal of The Legend" -> {
                slideicon.setImageResource(R.drawable.medal_of_legends)
            }
            "Medal of The Star" -> {
                slideicon.setImageResource(R.drawable.medal_of_star)
            }
            "Medal of The Fashionista" -> {
                slideicon.setImageResource(R.drawable.medal_of_fashionista)
            }
            "Medal of Charmer" -> {
                slideicon.setImageResource(R.drawable.medal_of_charmer)
            }
            "Medal of Honesty" -> {
                slideicon.setImageResource(R.drawable.medal_of_honesty)
            }
            "Medal of Most sexy" -> {
                slideicon.setImageResource(R.drawable.medal_of_most_sexy)
            }
            "Medal of The Nerdy" -> {
                slideicon.setImageResource(R.drawable.medal_of_nerdy)
            }
            "Medal of I'm Cool" -> {
                slideicon.setImageResource(R.drawable.medal_of_im_cool)
            }
            "Medal of Cutie patootie" -> {
                slideicon.setImageResource(R.drawable.medal_of_cutie)
            }
        }


        val download = dialog.findViewById<CustomFontButton>(R.id.download_button)
        download.setOnClickListener {


            // Below API 23 storage permission is granted at install time, so the image is saved
            // straight away.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // This tap only asks for permission with request code 2 and saves nothing. The
                    // user has to tap download again once access is granted.
                    ActivityCompat.requestPermissions(requireActivity() as Activity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
                } else {
                    // Permission already granted: save the medal card to the gallery

                    val time = DateFormat.getDateTimeInstance().format(Date());

                    MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), createBitmapFromView(laaa), time, "description");
                    Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss()
                }
            } else {
                val time = DateFormat.getDateTimeInstance().format(Date());
                MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), createBitmapFromView(laaa), time, "description");
                Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss()
            }


        }

        val slide = dialog.findViewById<CustomFontButton>(R.id.slide_button)
        // The platform key picks the icon shown on the slide button. An unknown key leaves the
        // button without one.
        when (name) {

            "linkedin" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin, 0, 0, 0);
            }
            "insta" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instagram, 0, 0, 0);

            }
            "wa" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0);
            }
            "fb" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facebook, 0, 0, 0);
            }
            "twitter" -> {
                slide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twitter, 0, 0, 0);
            }
        }
        slide.setOnClickListener {
            // Sharing works on the same laaa card that the download button saves.
            shareMedalToApp(name, laaa, dialog, it)
        }



        dialog.show()
    }



}
