/*
 * Groups static helpers for an Android app: file-type checks on URL endings, Glide request
 * options, a RenderScript blur, a Snackbar shortcut, an event logging helper, and two parallel
 * dialog flows for sharing earned medals and posters. Each flow starts from a public receive
 * dialog that initializes the Facebook SDK, stores a fresh logger in the shared logger field and
 * offers five share targets. Tapping a target logs an event and opens a private share dialog keyed
 * by that target. The share dialog renders its card layout into a bitmap, then either saves it to
 * the media store or passes it to socialChooser, which sends it through shareSocial to one named
 * app package. The receive dialog must run before any of its icon taps, because those taps read
 * the logger it sets.
 */
package `in`.re.wardingly.utiliy

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bumptech.glide.request.RequestOptions
import com.facebook.FacebookSdk
import com.facebook.FacebookSdk.getApplicationContext
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import `in`.re.wardingly.R
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView
import `in`.re.wardingly.views.CustomImageView
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Date
import java.util.Locale

object Utils {
  /**
   * Both receive dialogs share this field, and each call to showShareDialog or posterReceiveDialog
   * replaces it. The icon listeners read it with !!, so they depend on that assignment having run
   * first.
   */
  private var logger: AppEventsLogger? = null
  const val DEMO_USER_MOBILE_NUMBER = "0987654321"

  @JvmStatic
  fun isImage(fileUrl: String): Boolean {
    // Lowercasing with the default locale makes the check case-insensitive, so "IMG.JPEG" becomes
    // "img.jpeg" and matches "jpeg".
    val fileUrlLowCase = fileUrl.lowercase(Locale.getDefault())
    // Only the trailing characters are tested and nothing after the extension is stripped, so a
    // URL that ends in a query string returns false.
    return fileUrlLowCase.endsWith("jpg")
      || fileUrlLowCase.endsWith("png")
      || fileUrlLowCase.endsWith("gif")
      || fileUrlLowCase.endsWith("jpeg")
  }

  @JvmStatic
  fun isVideo(fileUrl: String): Boolean {
    val fileUrlLowCase = fileUrl.lowercase(Locale.getDefault())
    // Applies the same suffix test as isImage to eleven video endings: "clip.MP4" lowercases to
    // "clip.mp4" and matches "mp4". Each ending is tested on its own, so their order does not
    // change the result.
    return (fileUrlLowCase.endsWith("mov")
      || fileUrlLowCase.endsWith("ogg")
      || fileUrlLowCase.endsWith("mp2")
      || fileUrlLowCase.endsWith("mpeg")
      || fileUrlLowCase.endsWith("mpe")
      || fileUrlLowCase.endsWith("mpv")
      || fileUrlLowCase.endsWith("mp4")
      || fileUrlLowCase.endsWith("wmv")
      || fileUrlLowCase.endsWith("m4p")
      || fileUrlLowCase.endsWith("mpg")
      || fileUrlLowCase.endsWith("qt"))
  }

  @JvmStatic
  val requestOptions: RequestOptions
    get() {
      // Every read of the property builds a new RequestOptions, so a caller that changes the
      // returned options does not affect later callers.
      val options = RequestOptions()
      // The same profile drawable is used as the placeholder while loading and as the error image,
      // so a failed load looks the same as an unfinished one.
      options.placeholder(R.drawable.img_profile_image)
      options.error(R.drawable.img_profile_image)
      return options
    }

  /**
   * requestOptions as the Kotlin callers name it; Java already sees the getter under this name.
   */
  @JvmName("requestOptionsForKotlin")
  fun getRequestOptions(): RequestOptions = requestOptions

  @JvmStatic
  val requestOptionsImage: RequestOptions
    get() {
      // Unlike requestOptions, no placeholder is set, so the fallback drawable appears only when a
      // load fails.
      val options = RequestOptions()
      options.error(R.drawable.no_image_found_img)
      return options
    }

  /**
   * Blurs into a copy: the input bitmap is only read through the input Allocation, and the result
   * is a new ARGB_8888 bitmap with the same width and height. Each call creates and destroys its
   * own RenderScript context, so no state carries over between calls.
   */
  @JvmStatic
  fun blurRenderScript(context: Context?, smallBitmap: Bitmap, radius: Int): Bitmap {
    //Let's create an empty bitmap with the same size of the bitmap we want to blur
    val outBitmap = Bitmap.createBitmap(smallBitmap.width, smallBitmap.height, Bitmap.Config.ARGB_8888)

    //Instantiate a new Renderscript
    val rs = RenderScript.create(context)

    //Create an Intrinsic Blur Script using the Renderscript
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
    val allIn = Allocation.createFromBitmap(rs, smallBitmap)
    // The output Allocation is backed by outBitmap, but its pixels reach that bitmap only through
    // the copyTo call below.
    val allOut = Allocation.createFromBitmap(rs, outBitmap)

    //Set the radius of the blur: 0 < radius <= 25
    blurScript.setRadius(radius.toFloat())

    //Start the ScriptIntrinisicBlur
    blurScript.setInput(allIn)
    // forEach runs the blur over every cell of the output Allocation, reading the input set just
    // above, so setInput must come first.
    blurScript.forEach(allOut)

    //Copy the final bitmap created by the out Allocation to the outBitmap
    allOut.copyTo(outBitmap)

    //After finishing everything, we destroy the Renderscript.
    rs.destroy()
    return outBitmap
  }

  /**
   * Shows the medal-received dialog for the medal titled name and wires up its five share icons.
   * Before any icon can be tapped, it initializes the Facebook SDK with debug and app-event
   * logging and stores a new AppEventsLogger in logger.
   */
  @JvmStatic
  fun showShareDialog(context: Context, name: String, msg: String?) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_medal_receive)
    FacebookSdk.setIsDebugEnabled(true)
    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    // sdkInitialize must run before getApplicationId and activateApp, because both read the SDK's
    // configured state. fullyInitialize then completes the setup.
    FacebookSdk.sdkInitialize(context)
    val str_fbkey = FacebookSdk.getApplicationId()
    AppEventsLogger.activateApp(context, str_fbkey)
    FacebookSdk.fullyInitialize()
    FacebookSdk.setIsDebugEnabled(true)
    FacebookSdk.setAutoLogAppEventsEnabled(true)
    // Replaces any logger stored by an earlier dialog. The listeners below read the field when
    // clicked rather than capturing this value, so they use whichever logger was stored most
    // recently.
    logger = AppEventsLogger.newLogger(context)
    val icon = dialog.findViewById<ImageView>(R.id.icons)
    val rewardTv = dialog.findViewById<CustomFontTextView>(R.id.reward_tv)
    val spotlightTv = dialog.findViewById<CustomFontTextView>(R.id.spotlight_tv)
    val fbIcon = dialog.findViewById<CustomImageView>(R.id.fb)
    val waIcon = dialog.findViewById<CustomImageView>(R.id.wa)
    val twitterIcon = dialog.findViewById<CustomImageView>(R.id.twitter)
    val linkedinIcon = dialog.findViewById<CustomImageView>(R.id.linkedin)
    val instaIcon = dialog.findViewById<CustomImageView>(R.id.insta)

    // Titles must match exactly, including case and spacing. An unknown title leaves the heading,
    // message and icon as the layout defines them. For example, "Medal of Trust" selects the
    // medal_3 heading and message with the trust image.
    when (name) {
      "Medal of Most sexy" -> {
        spotlightTv.setText(R.string.medal_8_heading)
        rewardTv.setText(R.string.medal_8_msg)
        icon.setImageResource(R.drawable.medal_of_most_sexy)
      }
      "Medal of The Braveheart" -> {
        spotlightTv.setText(R.string.medal_6_heading)
        rewardTv.setText(R.string.medal_6_msg)
        icon.setImageResource(R.drawable.medal_of_braveheart)
      }
      "Medal of The Legend" -> {
        spotlightTv.setText(R.string.medal_5_heading)
        rewardTv.setText(R.string.medal_5_msg)
        icon.setImageResource(R.drawable.medal_of_legends)
      }
      "Medal of The Star" -> {
        spotlightTv.setText(R.string.medal_2_heading)
        rewardTv.setText(R.string.medal_2_msg)
        icon.setImageResource(R.drawable.medal_of_star)
      }
      "Medal of The Fashionista" -> {
        spotlightTv.setText(R.string.medal_11_heading)
        rewardTv.setText(R.string.medal_11_msg)
        icon.setImageResource(R.drawable.medal_of_fashionista)
      }
      "Medal of Charmer" -> {
        spotlightTv.setText(R.string.medal_1_heading)
        rewardTv.setText(R.string.medal_1_msg)
        icon.setImageResource(R.drawable.medal_of_charmer)
      }
      "Medal of The Nerdy" -> {
        spotlightTv.setText(R.string.medal_10_heading)
        rewardTv.setText(R.string.medal_10_msg)
        icon.setImageResource(R.drawable.medal_of_nerdy)
      }
      "Medal of I'm Cool" -> {
        spotlightTv.setText(R.string.medal_9_heading)
        rewardTv.setText(R.string.medal_9_msg)
        icon.setImageResource(R.drawable.medal_of_im_cool)
      }
      "Medal of Cutie patootie" -> {
        spotlightTv.setText(R.string.medal_7_heading)
        rewardTv.setText(R.string.medal_7_msg)
        icon.setImageResource(R.drawable.medal_of_cutie)
      }
      "Medal of Honesty" -> {
        spotlightTv.setText(R.string.medal_4_heading)
        rewardTv.setText(R.string.medal_4_msg)
        icon.setImageResource(R.drawable.medal_of_honesty)
      }
      "Medal of Trust" -> {
        spotlightTv.setText(R.string.medal_3_heading)
        rewardTv.setText(R.string.medal_3_msg)
        icon.setImageResource(R.drawable.medal_of_trust)
      }
    }
    // Each share icon follows the same order: dismiss this dialog, log a named event, then open
    // the share dialog with a target key. The button icon switch and socialChooser both recognise
    // that key.
    fbIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("facebook sharing")
      showShareMedalDialog(context, "fb", name)
    }

    waIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("Whatsapp sharing")
      showShareMedalDialog(context, "wa", name)
    }

    twitterIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("twitter sharing")
      showShareMedalDialog(context, "twitter", name)
    }
    linkedinIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("linkedin sharing")
      showShareMedalDialog(context, "linkedin", name)
    }

    instaIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("insta sharing")
      showShareMedalDialog(context, "insta", name)
    }
    dialog.show()
  }

  /**
   * Builds the medal share card: a heading with an inline image, the registered user's full name,
   * the medal title and image, a download button, and a share button for the chosen target.
   */
  private fun showShareMedalDialog(context: Context, app: String, name: String) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_medal_share)
    // The poster share layout uses the same view ids, so both share dialogs look up their views
    // the same way. The laaa layout is the card that gets rendered into the bitmap.
    val shareTextTv = dialog.findViewById<CustomFontTextView>(R.id.medalTv1)
    val nameTv = dialog.findViewById<CustomFontTextView>(R.id.name_tv)
    val medalNameTv = dialog.findViewById<CustomFontTextView>(R.id.medal_name_tv)
    val slideIcon = dialog.findViewById<CustomImageView>(R.id.Slide_icon)
    val shareLayout = dialog.findViewById<RelativeLayout>(R.id.laaa)

    //span for drawable: the "@" in the text is replaced by an image
    val shareSpotlight = String.format(context.resources.getString(R.string.medal_share_tv1), name)
    val spanMsg = SpannableString(shareSpotlight)
    val drawable = context.resources.getDrawable(R.drawable.hommie_shaded)
    // Fixed bounds of 120 by 40 pixels are needed because ImageSpan draws the drawable at its
    // bounds, which stay empty until they are set.
    drawable.setBounds(0, 0, 120, 40)
    val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    // The span covers only the single "@" character. For the text "Share @ now" it runs from index
    // 6 to 7, so that character is drawn as the image.
    spanMsg.setSpan(span, spanMsg.toString().indexOf("@"), spanMsg.toString().indexOf("@") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    shareTextTv.text = spanMsg
    // Requires a stored registered user. getRegisterUser is read twice, and a null result from
    // either call throws through !!.
    nameTv.text = PreferenceUtils.getRegisterUser(context)!!.first_name + " " + PreferenceUtils.getRegisterUser(context)!!.last_name
    medalNameTv.text = name
    when (name) {
      "Medal of Most sexy" -> slideIcon.setImageResource(R.drawable.medal_of_most_sexy)
      "Medal of The Braveheart" -> slideIcon.setImageResource(R.drawable.medal_of_braveheart)
      "Medal of The Legend" -> slideIcon.setImageResource(R.drawable.medal_of_legends)
      "Medal of The Star" -> slideIcon.setImageResource(R.drawable.medal_of_star)
      "Medal of The Fashionista" -> slideIcon.setImageResource(R.drawable.medal_of_fashionista)
      "Medal of Charmer" -> slideIcon.setImageResource(R.drawable.medal_of_charmer)
      "Medal of The Nerdy" -> slideIcon.setImageResource(R.drawable.medal_of_nerdy)
      "Medal of I'm Cool" -> slideIcon.setImageResource(R.drawable.medal_of_im_cool)
      "Medal of Cutie patootie" -> slideIcon.setImageResource(R.drawable.medal_of_cutie)
      "Medal of Honesty" -> slideIcon.setImageResource(R.drawable.medal_of_honesty)
      "Medal of Trust" -> slideIcon.setImageResource(R.drawable.medal_of_trust)
    }
    // The download button saves the rendered share card to the device's media store.
    val downloadButton = dialog.findViewById<CustomFontButton>(R.id.download_button)
    downloadButton.setOnClickListener {
      // On API 23 and up, storage permission is checked when the button is clicked. If it is
      // missing, both storage permissions are requested with request code 2 and the click ends, so
      // the user must tap again after granting. The cast requires context to be an Activity on
      // this path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
          return@setOnClickListener
        } else {
          // The localized current date and time becomes the image title in the media store.
          val dateAndTimeInString = DateFormat.getDateTimeInstance().format(Date())
          val savedPhotoUrl = MediaStore.Images.Media.insertImage(context.contentResolver, createBitmapFromView(shareLayout), dateAndTimeInString, "description")
          // insertImage returns null when the save fails. In that case the dialog stays open so
          // the user can retry; a successful save closes it.
          if (savedPhotoUrl != null) {
            Toast.makeText(getApplicationContext(), "Downloaded Successfully", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
          } else {
            Toast.makeText(getApplicationContext(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
          }
        }
      } else {
        // Below API 23, storage permission is granted at install time, so the save runs directly
        // with the same steps as above.
        val dateAndTimeInString = DateFormat.getDateTimeInstance().format(Date())
        val savedPhotoUrl = MediaStore.Images.Media.insertImage(context.contentResolver, createBitmapFromView(shareLayout), dateAndTimeInString, "description")
        if (savedPhotoUrl != null) {
          Toast.makeText(getApplicationContext(), "Downloaded Successfully", Toast.LENGTH_SHORT).show()
          dialog.dismiss()
        } else {
          Toast.makeText(getApplicationContext(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
      }
    }
    val button = dialog.findViewById<CustomFontButton>(R.id.slide_button)
    // Chooses the share button's left icon from the target key. An unknown key leaves the button
    // without an icon, and socialChooser then does nothing for it.
    when (app) {
      "fb" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facebook, 0, 0, 0)
      "wa" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0)
      "twitter" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twitter, 0, 0, 0)
      "insta" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instagram, 0, 0, 0)
      "linkedin" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin, 0, 0, 0)
    }
    // Uses the same permission gate as the download button. On success it shares through
    // socialChooser and then dismisses the dialog. If permission is missing, it only requests it
    // and the dialog stays open.
    button.setOnClickListener {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        } else {
          socialChooser(app, shareLayout, context)
          dialog.dismiss()
        }
      } else {
        socialChooser(app, shareLayout, context)
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  /**
   * Works like showShareDialog for posters: the same SDK initialization and logger replacement,
   * but with three poster names instead of medal titles and posterShareDialog as the next step.
   */
  @JvmStatic
  fun posterReceiveDialog(context: Context, name: String) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_poster_receive)
    FacebookSdk.setIsDebugEnabled(true)
    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    FacebookSdk.sdkInitialize(context)
    val str_fbkey = FacebookSdk.getApplicationId()
    AppEventsLogger.activateApp(context, str_fbkey)
    FacebookSdk.fullyInitialize()
    FacebookSdk.setIsDebugEnabled(true)
    FacebookSdk.setAutoLogAppEventsEnabled(true)
    logger = AppEventsLogger.newLogger(context)
    val icon = dialog.findViewById<ImageView>(R.id.icons)
    val rewardTv = dialog.findViewById<CustomFontTextView>(R.id.reward_tv)
    val spotlightTv = dialog.findViewById<CustomFontTextView>(R.id.spotlight_tv)
    val fbIcon = dialog.findViewById<CustomImageView>(R.id.fb)
    val waIcon = dialog.findViewById<CustomImageView>(R.id.wa)
    val twitterIcon = dialog.findViewById<CustomImageView>(R.id.twitter)
    val linkedinIcon = dialog.findViewById<CustomImageView>(R.id.linkedin)
    val instaIcon = dialog.findViewById<CustomImageView>(R.id.insta)

    // Names are lowercase keys matched exactly, and the heading is a fixed literal here rather
    // than a string resource. An unknown name leaves the layout defaults.
    when (name) {
      "marvel" -> {
        spotlightTv.text = "You're Marvel"
        rewardTv.setText(R.string.poster_marvel_receive_text)
        icon.setImageResource(R.drawable.marvel_poster)
      }
      "wizard" -> {
        spotlightTv.text = "You're a Wizard"
        rewardTv.setText(R.string.poster_wizard_receive_text)
        icon.setImageResource(R.drawable.wizard_poster)
      }
      "scholar" -> {
        spotlightTv.text = "You're a Scholar"
        rewardTv.setText(R.string.poster_scholar_receive_text)
        icon.setImageResource(R.drawable.scholar_poster)
      }
    }
    // The icons follow the same dismiss, log and open order as the medal icons. Both flows log
    // identical event names, so the events do not tell medal shares from poster shares.
    fbIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("facebook sharing")
      posterShareDialog(context, "fb", name)
    }

    waIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("Whatsapp sharing")
      posterShareDialog(context, "wa", name)
    }

    twitterIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("twitter sharing")
      posterShareDialog(context, "twitter", name)
    }
    linkedinIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("linkedin sharing")
      posterShareDialog(context, "linkedin", name)
    }

    instaIcon.setOnClickListener {
      dialog.dismiss()
      logger!!.logEvent("insta sharing")
      posterShareDialog(context, "insta", name)
    }
    dialog.show()
  }

  /**
   * Builds the poster share card. It matches showShareMedalDialog, except that the heading is a
   * plain string resource with no inline image and each poster's badge title is a fixed literal.
   */
  private fun posterShareDialog(context: Context, app: String, name: String) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_poster_share)
    val shareTextTv = dialog.findViewById<CustomFontTextView>(R.id.medalTv1)
    val nameTv = dialog.findViewById<CustomFontTextView>(R.id.name_tv)
    val medalNameTv = dialog.findViewById<CustomFontTextView>(R.id.medal_name_tv)
    val slideIcon = dialog.findViewById<CustomImageView>(R.id.Slide_icon)
    val shareLayout = dialog.findViewById<RelativeLayout>(R.id.laaa)
    // As on the medal card, a missing registered user throws here before the dialog is shown.
    nameTv.text = PreferenceUtils.getRegisterUser(context)!!.first_name + " " + PreferenceUtils.getRegisterUser(context)!!.last_name
    when (name) {
      "marvel" -> {
        shareTextTv.setText(R.string.poster_marvel_dialog_text)
        medalNameTv.text = "BADGE OF MARVEL"
        slideIcon.setImageResource(R.drawable.marvel_poster)
      }
      "wizard" -> {
        shareTextTv.setText(R.string.poster_wizard_dialog_text)
        medalNameTv.text = "BADGE OF WIZARD"
        slideIcon.setImageResource(R.drawable.wizard_poster)
      }
      "scholar" -> {
        shareTextTv.setText(R.string.poster_scholar_dialog_text)
        medalNameTv.text = "BADGE OF SCHOLAR"
        slideIcon.setImageResource(R.drawable.scholar_poster)
      }
    }
    val downloadButton = dialog.findViewById<CustomFontButton>(R.id.download_button)
    // The download and share handlers repeat the medal card's permission gate, save step and retry
    // behaviour.
    downloadButton.setOnClickListener {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
          return@setOnClickListener
        } else {
          val dateAndTimeInString = DateFormat.getDateTimeInstance().format(Date())
          val savedPhotoUrl = MediaStore.Images.Media.insertImage(context.contentResolver, createBitmapFromView(shareLayout), dateAndTimeInString, "description")
          if (savedPhotoUrl != null) {
            Toast.makeText(getApplicationContext(), "Downloaded Successfully", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
          } else {
            Toast.makeText(getApplicationContext(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
          }
        }
      } else {
        val dateAndTimeInString = DateFormat.getDateTimeInstance().format(Date())
        val savedPhotoUrl = MediaStore.Images.Media.insertImage(context.contentResolver, createBitmapFromView(shareLayout), dateAndTimeInString, "description")
        if (savedPhotoUrl != null) {
          Toast.makeText(getApplicationContext(), "Downloaded Successfully", Toast.LENGTH_SHORT).show()
          dialog.dismiss()
        } else {
          Toast.makeText(getApplicationContext(), context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
      }
    }
    val button = dialog.findViewById<CustomFontButton>(R.id.slide_button)
    when (app) {
      "fb" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.facebook, 0, 0, 0)
      "wa" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.whatsapp, 0, 0, 0)
      "twitter" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.twitter, 0, 0, 0)
      "insta" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.instagram, 0, 0, 0)
      "linkedin" -> button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin, 0, 0, 0)
    }
    button.setOnClickListener {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        } else {
          socialChooser(app, shareLayout, context)
          dialog.dismiss()
        }
      } else {
        socialChooser(app, shareLayout, context)
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  /**
   * Maps a target key to an intent MIME type resource, a package name resource and a not-installed
   * message, then shares a fresh render of the card. "fb", "wa" and "twitter" use the
   * intent_type_all resource, while "insta" and "linkedin" use intent_type_image. Any other key
   * does nothing.
   */
  private fun socialChooser(app: String, relativeLayout: RelativeLayout, context: Context) {
    when (app) {
      "fb" -> shareSocial(createBitmapFromView(relativeLayout),
        context.getString(R.string.intent_type_all),
        context.getString(R.string.package_name_facebook),
        context.getString(R.string.facebook_not_installed),
        context)

      "wa" -> shareSocial(createBitmapFromView(relativeLayout),
        context.getString(R.string.intent_type_all),
        context.getString(R.string.package_name_whatsapp),
        context.getString(R.string.whatsapp_not_installed),
        context)

      "twitter" -> shareSocial(createBitmapFromView(relativeLayout),
        context.getString(R.string.intent_type_all),
        context.getString(R.string.package_name_twitter),
        context.getString(R.string.twitter_not_installed),
        context)

      "insta" -> shareSocial(createBitmapFromView(relativeLayout),
        context.getString(R.string.intent_type_image),
        context.getString(R.string.package_name_instagram),
        context.getString(R.string.instagram_not_installed),
        context)

      "linkedin" -> shareSocial(createBitmapFromView(relativeLayout),
        context.getString(R.string.intent_type_image),
        context.getString(R.string.package_name_linkedin),
        context.getString(R.string.linkedin_not_installed),
        context)
    }
  }

  /**
   * Measures and lays out the view at its current size, then draws it into a new ARGB_8888 bitmap
   * sized by its measured width and height. If the measured size is zero, createBitmap throws.
   */
  private fun createBitmapFromView(view: View): Bitmap {
    view.measure(view.width, view.height)
    view.layout(0, 0, view.width, view.height)
    view.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
  }

  /**
   * Logs eventname with a Bundle holding one string entry whose key and value are both eventValue,
   * so eventValue "fb" yields the pair fb=fb.
   */
  @JvmStatic
  fun facebookLogEvent(logger: AppEventsLogger, eventValue: String?, eventname: String?) {
    val parameters = Bundle()
    parameters.putString(eventValue, eventValue)
    logger.logEvent(eventname, parameters)
  }

  /**
   * Shows a long Snackbar with an action labelled button_text. The action's listener is empty, so
   * tapping the action only dismisses the bar.
   */
  @JvmStatic
  fun snackbar(view: View, title: String, button_text: String) {
    val snackbar = Snackbar.make(view, title, Snackbar.LENGTH_LONG)
      .setAction(button_text) { }
    snackbar.show()
  }

  /**
   * Shares bitmap through ACTION_SEND, limited to packageName. The image is first inserted into
   * the media store with the title "IMG_" plus the current time in milliseconds. The returned
   * content URI string becomes EXTRA_STREAM, sent alongside the share text.
   */
  private fun shareSocial(bitmap: Bitmap, type: String, packageName: String, appNotInstalled: String, context: Context) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = type
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null)
    // A null path means the media store insert failed, so no intent is sent.
    if (path == null) {
      Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
      return
    }
    val imageUri = Uri.parse(path)
    intent.setPackage(packageName)
    intent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.medal_share))
    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
    // setPackage makes the send resolve only to that app. If the app is missing, startActivity
    // throws ActivityNotFoundException and the target's not-installed message is shown instead.
    try {
      context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
      Toast.makeText(context, appNotInstalled, Toast.LENGTH_SHORT).show()
    }
  }
}
