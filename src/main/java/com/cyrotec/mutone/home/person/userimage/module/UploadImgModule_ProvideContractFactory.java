/*
 * Dagger factory that returns the view UploadImgModule was built with, going back to the module on
 * each get().
 */
package com.cyrotec.mutone.home.person.userimage.module;

import com.cyrotec.mutone.home.person.userimage.mvp.UploadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadImgModule_ProvideContractFactory implements Factory<UploadContract.UploadContractIView> {
  private final UploadImgModule module;

  public UploadImgModule_ProvideContractFactory(UploadImgModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadContract.UploadContractIView get() {
    // The binding is not @Nullable, so a module holding a null view fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.UploadContractIView> create(UploadImgModule module) {
    return new UploadImgModule_ProvideContractFactory(module);
  }
}
