package de.tellero.carnet.app.smartwatch.model;

public class LoadMapForLppActionData {
    public int mapHeight;
    public int mapWidth;
    public int zoomLevel;
}
