package com.example.medeep.util

object Constants {
    /**
     * The server's address, ending in "/". This machine by default; the system property
     * medeep.baseUrl (or an assignment before the first request) points it elsewhere.
     */
    var BASE_URL: String = System.getProperty("medeep.baseUrl", "http://localhost:8080/")
}
