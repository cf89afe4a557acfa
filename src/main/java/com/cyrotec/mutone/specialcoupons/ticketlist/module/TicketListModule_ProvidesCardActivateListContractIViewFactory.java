/*
 * Factory that hands out the view the TicketListModule was built with. get calls the module each
 * time and returns the same stored view. If the module holds null, checkNotNull throws
 * NullPointerException with the given message instead of passing null on to the presenter.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.module;

import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListModule_ProvidesCardActivateListContractIViewFactory implements Factory<TicketListContract.TicketListContractIView> {
  private final TicketListModule module;

  public TicketListModule_ProvidesCardActivateListContractIViewFactory(TicketListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TicketListContract.TicketListContractIView get() {
    return Preconditions.checkNotNull(
        module.providesCardActivateListContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketListContract.TicketListContractIView> create(TicketListModule module) {
    return new TicketListModule_ProvidesCardActivateListContractIViewFactory(module);
  }
}
