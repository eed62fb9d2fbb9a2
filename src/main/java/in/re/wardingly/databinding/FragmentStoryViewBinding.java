/*
 * Wraps the root of the fragment_story_view layout in a binding that exposes only that root, as a
 * ConstraintLayout. inflate creates the views and passes them to bind, which looks up no children.
 */
package in.re.wardingly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.re.wardingly.R;

public final class FragmentStoryViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentStoryViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_story_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryViewBinding bind(@NonNull View rootView) {
        // No child ids are checked, so a null root is the only input rejected here, with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException at this cast.
        return new FragmentStoryViewBinding((ConstraintLayout) rootView);
    }
}
