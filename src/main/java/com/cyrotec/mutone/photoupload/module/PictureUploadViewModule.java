/*
 * Provides the upload view by returning what PictureUploadModule.provideView holds, that is, the
 * view the module was constructed with.
 */
package com.cyrotec.mutone.photoupload.module;

import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureUploadViewModule implements Factory<PictureUploadContract.PictureUploadView> {
  private final PictureUploadModule module;

  public PictureUploadViewModule(PictureUploadModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PictureUploadContract.PictureUploadView get() {
    // A module built with a null view makes this throw NullPointerException on the first request.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PictureUploadContract.PictureUploadView> provideView(PictureUploadModule module) {
    return new PictureUploadViewModule(module);
  }
}
