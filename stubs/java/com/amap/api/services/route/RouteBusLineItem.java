package com.amap.api.services.route;

/** Stand-in (see RouteSearch): a bus ride; the stand-in knows no bus lines and gives none. */
public class RouteBusLineItem {
}
