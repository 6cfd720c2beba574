// Stand-in for the ad mediation SDK's loaded ad (org.hulk.mediation, not served by any registry):
// nothing fills here, so no instance is ever made.
package org.hulk.mediation.openapi;

public class MediationAd {
}
