package de.tellero.carnet.app.analytics;

public class AnalyticsManager {
}
