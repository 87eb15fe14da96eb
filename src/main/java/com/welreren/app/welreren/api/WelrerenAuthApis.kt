package com.welreren.app.welreren.api

import com.welreren.app.welreren.data.model.AccessToken
import com.welreren.app.welreren.data.model.WelrerenResponse
import vd.t_2
import xd.d_2
import xd.e_2
import xd.o_2
import java.util.HashMap

interface WelrerenAuthApis {
    @e_2
    @o_2("sso_url")
    suspend fun getSsoUrl(@d_2 params: HashMap<String, Any>): t_2<WelrerenResponse<Any>>

    @e_2
    @o_2("access_token")
    suspend fun getAccessToken(@d_2 params: HashMap<String, Any>): t_2<WelrerenResponse<AccessToken>>

}
