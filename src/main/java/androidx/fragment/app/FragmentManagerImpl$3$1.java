package androidx.fragment.app;

import android.view.View;

public class FragmentManagerImpl$3$1 implements Runnable {
  public final FragmentManagerImpl$3 this$1;

  public FragmentManagerImpl$3$1(FragmentManagerImpl$3 listener) {
    this.this$1 = listener;
  }
  
  @Override
  public void run() {
    // Runs from the container's queue after the animation ends and does nothing when a_5() returns
    // null.
    if (this.this$1.val$a$.a_5() != null) {
      this.this$1.val$a$.a((View)null);
      FragmentManagerImpl fragmentManagerImpl = this.this$1.this$0;
      Fragment fragment = this.this$1.val$a$;
      fragmentManagerImpl.a(fragment, fragment.d(), 0, 0, false);
    } 
  }
}
