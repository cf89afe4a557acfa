/*
 * Dagger factory that supplies the booking screen's View by asking the given OrderTicketModule for
 * it on each get() call, so every dependant sees whatever that module method returns.
 */
package com.cyrotec.mutone.orderticket.module;

import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnTicketViewModule_ProvideReturnTicketIViewFactory implements Factory<ReturnTicketContract.View> {
  private final OrderTicketModule module;

  public ReturnTicketViewModule_ProvideReturnTicketIViewFactory(OrderTicketModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReturnTicketContract.View get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so dependants never receive a null view.
    return Preconditions.checkNotNull(
        module.provideReturnTicketIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnTicketContract.View> create(OrderTicketModule module) {
    return new ReturnTicketViewModule_ProvideReturnTicketIViewFactory(module);
  }
}
