/*
 * When a fragment's Animator ends, this listener ends the container's view transition for the
 * animating view and removes itself from the animator. It then sets the fragment's view to GONE if
 * the fragment is marked hidden.
 */
package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManagerImpl$5 extends AnimatorListenerAdapter {
  public final ViewGroup val$container;

  public final View val$animatingView;

  public final Fragment val$fragment;

  public FragmentManagerImpl$5(FragmentManagerImpl manager, ViewGroup container, View view, Fragment fragment) {
    this.val$container = container;
    this.val$animatingView = view;
    this.val$fragment = fragment;
  }
  
  @Override
  public void onAnimationEnd(Animator animator) {
    this.val$container.endViewTransition(this.val$animatingView);
    // Detaching here means a reused animator will not call this listener again.
    animator.removeListener(this);
    View view = this.val$fragment.mView;
    // The view is hidden only when the fragment's mHidden flag is set.
    if (view != null && this.val$fragment.mHidden)
      view.setVisibility(View.GONE);
  }
}
