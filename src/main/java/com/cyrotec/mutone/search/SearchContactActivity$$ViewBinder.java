/*
 * Binds the six view fields of a SearchContactActivity from a layout source and returns an
 * unbinder that later sets them back to null. bind looks up each required view by id through the
 * Finder, casts it into the matching target field, and returns the ContactUnbinder built by
 * createUnbinder. Call unbind at most once, because a second call throws.
 */
package com.cyrotec.mutone.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyrotec.mutone.R;

public class SearchContactActivity$$ViewBinder<T extends SearchContactActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ContactUnbinder<T> unbinder =  createUnbinder(target);
    View view;
    // Each lookup passes a description naming the field, so a missing view id fails with a message
    // naming that field.
    view = finder.findRequiredView(source, R.id.contact_recy, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.contact_recy, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ay_search_back_iv, "field 'mAySearchBackIv'");
    target.mAySearchBackIv = finder.castView(view, R.id.ay_search_back_iv, "field 'mAySearchBackIv'");
    view = finder.findRequiredView(source, R.id.ay_search_back_et, "field 'mAySearchBackEt'");
    target.mAySearchBackEt = finder.castView(view, R.id.ay_search_back_et, "field 'mAySearchBackEt'");
    view = finder.findRequiredView(source, R.id.ay_search_tv, "field 'mAySearchIv'");
    target.mAySearchIv = finder.castView(view, R.id.ay_search_tv, "field 'mAySearchIv'");
    view = finder.findRequiredView(source, R.id.ay_close_iv, "field 'mAyCloseIv'");
    target.mAyCloseIv = finder.castView(view, R.id.ay_close_iv, "field 'mAyCloseIv'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
    target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return an unbinder that also releases their own
   * fields.
   */
  protected ContactUnbinder<T> createUnbinder(T target) {
    return new ContactUnbinder<T>(target);
  }

  protected static class ContactUnbinder<T extends SearchContactActivity> implements Unbinder {
    private T target;

    protected ContactUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already run, so a repeated unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears exactly the six fields that bind assigned, so the activity holds no view references
     * after unbinding.
     */
    protected void releaseViews(T target) {
      target.mRecyclerView = null;
      target.mAySearchBackIv = null;
      target.mAySearchBackEt = null;
      target.mAySearchIv = null;
      target.mAyCloseIv = null;
      target.title_center = null;
    }
  }
}
