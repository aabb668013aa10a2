package de.tellero.carnet.app.renderservice;

import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.renderservice.service.RenderService;
import de.tellero.carnet.app.sync.DataSyncManager;

/**
 * Sets ImageManager's injected fields, which are package-private and so set from this package.
 */
public final class ImageManager_MembersInjector {

  private ImageManager_MembersInjector() {
  }

  public static void injectRenderService(ImageManager instance, RenderService renderService) {
    instance.renderService = renderService;
  }

  public static void injectDemonstrator(ImageManager instance, Demonstrator demonstrator) {
    instance.demonstrator = demonstrator;
  }

  public static void injectDataSyncManager(ImageManager instance, DataSyncManager dataSyncManager) {
    instance.dataSyncManager = dataSyncManager;
  }
}
