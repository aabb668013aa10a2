package de.tellero.carnet.app.deeplink;

public class DeepLinkManager {
}
