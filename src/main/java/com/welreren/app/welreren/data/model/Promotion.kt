/*
 * One promotion: subject text plus link, terms link and image URLs.
 */
package com.welreren.app.welreren.data.model

data class Promotion(var subject:String, var url:String, var tcUrl:String, var imgUrl:String)
