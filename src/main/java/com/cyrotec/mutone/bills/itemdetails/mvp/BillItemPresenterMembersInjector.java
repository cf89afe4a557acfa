/*
 * Runs BillItemPresenter's @Inject method setupPresenter, which registers the presenter with its
 * view. injectMembers first rejects a null presenter, while injectSetupPresenter skips that check.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

import dagger.MembersInjector;

public final class BillItemPresenterMembersInjector implements MembersInjector<BillItemPresenter> {
  /**
   * Stateless; a new instance is made per call.
   */
  public static MembersInjector<BillItemPresenter> create() {
    return new BillItemPresenterMembersInjector();
  }

  @Override
  public void injectMembers(BillItemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BillItemPresenter instance) {
    instance.setupPresenter();
  }
}
