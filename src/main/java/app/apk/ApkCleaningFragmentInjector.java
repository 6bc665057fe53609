/*
 * Member-injection entry point for the fragment, reached through a cast of the fragment component.
 */
package app.apk;

import com.obdelin.obdelin.ui.fragment.apk.ApkCleaningFragment;

// Injects members into ApkCleaningFragment; implemented by the fragment component.
public interface ApkCleaningFragmentInjector {
  void injectApkCleaningFragment(ApkCleaningFragment apkcleaningfragment);
}
