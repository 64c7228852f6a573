// Stand-in for Play services' Api token that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.common.api;

/**
 * Takes no type parameter here, unlike the library's Api, which is generic over its options.
 */
public class Api {
}
