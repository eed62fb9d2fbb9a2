/*
 * Lists answers to a question, and each row shows the answer text, the solver's name, rating and
 * picture, a like label and an optional file link. onBindViewHolder resets every recycled view
 * before applying the row's own state. It clears the picture, hides the file link and restores the
 * like label to its inflated look unless the answer holds trust coins. Tapping the like label on
 * an answer with zero trust coins opens AddTrustCoinBottomSheet for that answer id. Tapping the
 * file link hands its URL to openFile, which launches an external viewer.
 */
package `in`.re.wardingly.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.AddTrustCoinBottomSheet
import `in`.re.wardingly.model.Answer
import `in`.re.wardingly.views.CircleImageView

/**
 * postedQuestion is read by position on every bind and tap, and context also supplies resources
 * and the fragment manager for the bottom sheet.
 */
class AnswersAdapter(internal var context: Context, private var postedQuestion: ArrayList<Answer>) : RecyclerView.Adapter<AnswersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_answer, parent, false);
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.answerTV.text = postedQuestion[position].getAnswer_text()
        // The name is first_name and last_name joined by one space.
        holder.UserNameTV.text = postedQuestion[position].getSolver().first_name + " " + postedQuestion[position].getSolver().last_name
        holder.ratingTV.text = postedQuestion[position].getSolver().profile_rating


        // profile is used only when it is a non-empty String, and the type check also rules out
        // null.
        if (postedQuestion[position].getSolver().profile is String && (postedQuestion[position].getSolver().profile as String).isNotEmpty()){
            Glide.with(holder.userImage.context)
                .load((postedQuestion[position].getSolver().profile as String))
                .into(holder.userImage)
        } else {
            // Clearing Glide's pending load and the drawable stops a recycled row from showing the
            // previous solver's picture.
            Glide.with(holder.userImage.context).clear(holder.userImage)
            holder.userImage.setImageDrawable(null)
        }
        
        
        // The listener is set on every bind but acts only when trust coins are zero, and context
        // has to be a FragmentActivity for the cast that reaches the fragment manager.
        holder.LikeTV.setOnClickListener {
            if (postedQuestion[position].getTrust_coin() == 0) {
                val dialog = AddTrustCoinBottomSheet(postedQuestion[position].getId())
                dialog.show(
                    (context as FragmentActivity).supportFragmentManager,
                    dialog.tag
                )
            }
        }

        // The link is hidden and has no listener by default, so a recycled row that had a file
        // does not keep its link.
        holder.fileTV.visibility = View.GONE
        holder.fileTV.setOnClickListener(null)
        if (postedQuestion[position].getFile() != null){
            holder.fileTV.visibility = View.VISIBLE
            holder.fileTV.setOnClickListener{
                postedQuestion[position].getFile()?.let { it1 -> openFile(context, it1) }
            }
        } 
        
        

        // Any non-zero trust_coin value marks the best answer, and the label gets the best-answer
        // text, a rounded green background, the blue_like colour and a thumb icon on its left.
        if (postedQuestion[position].getTrust_coin() != 0) {
            holder.LikeTV.text = context.getString(R.string.best_answer)
            holder.LikeTV.background = context.resources.getDrawable(R.drawable.rounded_green_rectangle)
            holder.LikeTV.setTextColor(context.resources.getColor(R.color.blue_like))
            holder.LikeTV.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_like_thumb_sky,
                0,
                0,
                0
            )
        } else {
            // A recycled row that showed the best answer gets the plain look back.
            holder.LikeTV.text = holder.likeText
            holder.LikeTV.background = null
            holder.LikeTV.setTextColor(holder.likeColors)
            holder.LikeTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }


    override fun getItemCount(): Int {
        return postedQuestion.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var answerTV: TextView = itemView.findViewById<View>(R.id.answerTV) as TextView
        var UserNameTV: TextView = itemView.findViewById<View>(R.id.UserNameTV) as TextView
        var userImage: CircleImageView = itemView.findViewById(R.id.userImage)
        var ratingTV: TextView = itemView.findViewById(R.id.ratingTV)
        var LikeTV: TextView = itemView.findViewById(R.id.LikeTV)
        var fileTV: TextView = itemView.findViewById(R.id.fileTV)
        // The label's text and colours as inflated, before any best-answer bind.
        val likeText: CharSequence = LikeTV.text
        val likeColors: ColorStateList = LikeTV.textColors
    }

    // Opens the file URL in an external app, picking the MIME type from its extension.
    private fun openFile(context: Context, url: String) {
        // Only ActivityNotFoundException is caught, and a device with no matching viewer gets a
        // short toast.
        try {

            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)

            if (url.contains(".doc") || url.contains(".docx")) {
                intent.setDataAndType(uri, "application/msword")
            } else if (url.contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf")
            } else if (url.contains(".ppt") || url.contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (url.contains(".xls") || url.contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (url.contains(".zip")) {
                intent.setDataAndType(uri, "application/zip")
            } else if (url.contains(".rar")) {
                intent.setDataAndType(uri, "application/x-rar-compressed")
            } else if (url.contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf")
            } else if (url.contains(".wav") || url.contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav")
            } else if (url.contains(".gif")) {
                intent.setDataAndType(uri, "image/gif")
            } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (url.contains(".txt")) {
                intent.setDataAndType(uri, "text/plain")
            } else if (url.contains(".3gp") || url.contains(".mpg") ||
                url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(
                    ".avi"
                )
            ) {
                intent.setDataAndType(uri, "video/*")
            } else {
                intent.setDataAndType(uri, "*/*")
            }

            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Not Found Supported Application", Toast.LENGTH_SHORT).show()
        }
    }

}
