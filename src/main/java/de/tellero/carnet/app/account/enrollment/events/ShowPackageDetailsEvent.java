package de.tellero.carnet.app.account.enrollment.events;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;

/** The user asks for the services of a package. */
public class ShowPackageDetailsEvent {
    public final EnrollmentArticle article;

    public ShowPackageDetailsEvent(EnrollmentArticle article) {
        this.article = article;
    }
}
