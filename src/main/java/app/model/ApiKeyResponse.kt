/*
 * Holds an API key string, empty until a value is assigned.
 */
package app.model

class ApiKeyResponse {
    var apiKey = ""
}
