/*
 * Feeds medal pages, each an image and a caption taken from a MedalItem, to a paged view such as
 * ViewPager2. The list is kept by reference and its size is the page count. Each page's image and
 * text views are looked up once in its holder, and setImage fills them whenever the page is bound
 * to a position.
 */
package in.re.wardingly.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import in.re.wardingly.R;
import in.re.wardingly.model.MedalItem;

import java.util.List;

public class MedalsAdapter extends RecyclerView.Adapter<MedalsAdapter.MedalsViewHolder> {
  private final List<MedalItem> medalItems;

  public MedalsAdapter(List<MedalItem> medalItems, ViewPager2 pagerLevel) {
    this.medalItems = medalItems;
  }

  @Override
  public MedalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new MedalsViewHolder(
      LayoutInflater.from(parent.getContext()).inflate(
        R.layout.viewpager_medals_item,
        parent,
        false
      )
    );
  }

  @Override
  public void onBindViewHolder(@NonNull MedalsViewHolder holder, int position) {
    // The position indexes the list directly, so it must stay below the list's size.
    holder.setImage(medalItems.get(position));
  }

  @Override
  public int getItemCount() {
    return medalItems.size();
  }

  static class MedalsViewHolder extends RecyclerView.ViewHolder{
    private final ImageView imageView;
    private final TextView textView;

    MedalsViewHolder(@NonNull View itemView){
      super(itemView);
      imageView = itemView.findViewById(R.id.ic_medal);
      textView = itemView.findViewById(R.id.tv_medal);
    }

    void setImage(MedalItem medalItem){
      // setImageResource takes a drawable resource id, so getImage must return one.
      imageView.setImageResource(medalItem.getImage());
      textView.setText(medalItem.getText());
    }
  }
}
