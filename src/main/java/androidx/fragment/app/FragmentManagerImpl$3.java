/*
 * Listens for the end of a fragment's view Animation and posts a FragmentManagerImpl$3$1 to the
 * container. The fragment's move to its post-animation state therefore runs on a later pass of the
 * container's message queue, after this callback has returned.
 */
package androidx.fragment.app;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class FragmentManagerImpl$3 implements Animation.AnimationListener {
  public final Fragment val$fragment;
  
  public final FragmentManagerImpl this$0;

  public final ViewGroup val$container;
  
  public FragmentManagerImpl$3(FragmentManagerImpl manager, ViewGroup container, Fragment fragment) {
    this.this$0 = manager;
    this.val$container = container;
    this.val$fragment = fragment;
  }
  
  @Override
  public void onAnimationEnd(Animation animation) {
    this.val$container.post(new FragmentManagerImpl$3$1(this));
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {}
  
  @Override
  public void onAnimationStart(Animation animation) {}
}
