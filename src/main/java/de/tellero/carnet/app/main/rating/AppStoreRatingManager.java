package de.tellero.carnet.app.main.rating;

public class AppStoreRatingManager {
}
