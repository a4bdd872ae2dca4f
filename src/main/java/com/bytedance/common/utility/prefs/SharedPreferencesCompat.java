/*
 * Saves a SharedPreferences.Editor through a strategy picked once at class load: the asynchronous
 * apply on Gingerbread and later, or the blocking commit before it. Callers use the static apply,
 * which passes each non-null editor to that strategy.
 */
package com.bytedance.common.utility.prefs;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 更快的保存SharedPreferences
 */
public class SharedPreferencesCompat {
  static interface EditorApplier {
    void apply(SharedPreferences.Editor editor);
  }

  static EditorApplier applier;

  static {
    // The choice is made once, since Editor.apply does not exist below Gingerbread.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      applier = new ApplyImpl();
    } else {
      applier = new CommitImpl();
    }
  }

  public static void apply(SharedPreferences.Editor editor) {
    if (editor == null) return;
    applier.apply(editor);
  }

  static class ApplyImpl implements EditorApplier {
    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void apply(SharedPreferences.Editor editor) {
      editor.apply();
    }
  }

  static class CommitImpl implements EditorApplier {
    @Override
    public void apply(SharedPreferences.Editor editor) {
      editor.commit();
    }
  }
}
