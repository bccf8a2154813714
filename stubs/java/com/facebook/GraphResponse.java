/* Stand-in for the Facebook SDK's GraphResponse (com.facebook; its sign-in service can't be had): the stand-in me-request's answer. */
package com.facebook;

public class GraphResponse {
}
