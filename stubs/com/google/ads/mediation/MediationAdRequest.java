// Stand-in for the custom-event API's MediationAdRequest: passed through, never read.
package com.google.ads.mediation;

public class MediationAdRequest
{
}
