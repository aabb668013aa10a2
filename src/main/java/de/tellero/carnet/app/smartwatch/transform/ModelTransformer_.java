/*
 * Builds a ModelTransformer with its collaborators. The private constructor stores the context and
 * runs init_, which fills the inherited fields from factories and then calls init(). getInstance_
 * makes a new object on every call.
 */
package de.tellero.carnet.app.smartwatch.transform;

import android.content.Context;

import de.tellero.carnet.app.sync.DataSyncManager_;

public final class ModelTransformer_ extends ModelTransformer
{

  private Context appContext_;
  /**
   * Never assigned, so null is what reaches UnitSpec_ and GeoHelper_.
   */
  private Object rootFragment_;

  private ModelTransformer_(Context context) {
    appContext_ = context;
    init_();
  }

  public static ModelTransformer_ getInstance_(Context context) {
    return new ModelTransformer_(context);
  }

  private void init_() {
    dataSyncManager = DataSyncManager_.getInstance_(appContext_);
    unitSpec = de.tellero.carnet.app.base.ui.UnitSpec_.getInstance_(appContext_, rootFragment_);
    geoHelper = new de.tellero.carnet.app.utils.GeoHelper_(appContext_, rootFragment_);
    accountManager = de.tellero.carnet.app.backend.AccountManagerFactory.getInstance(appContext_);
    auxHeatingManager = de.tellero.carnet.app.combustion.AuxiliaryHeatingManagerFactory.getInstance(appContext_);
    context = appContext_;
    // Runs last, once every field above has been set.
    init();
  }

}
