package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManagerImpl$5 extends AnimatorListenerAdapter {
  public final ViewGroup a;

  public final View a_3;

  public final Fragment a_4;

  public FragmentManagerImpl$5(FragmentManagerImpl manager, ViewGroup container, View view, Fragment fragment) {
    this.a = container;
    this.a_3 = view;
    this.a_4 = fragment;
  }
  
  @Override
  public void onAnimationEnd(Animator animator) {
    // Ends the container's transition for this view and drops the listener, so this runs once per
    // animator.
    this.a.endViewTransition(this.a_3);
    animator.removeListener(this);
    View view = this.a_4.mView;
    // 8 is View.GONE. The view is hidden only when the fragment's mHidden flag is set.
    if (view != null && this.a_4.mHidden)
      view.setVisibility(8); 
  }
}
