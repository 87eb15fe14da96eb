/*
 * Fee data split into deposit, withdrawal and transfer lists; transfers use FeeTransfer.
 */
package com.welreren.app.welreren.data.model

data class Fee (
        var deposit: List<FeeInfo>
        ,var withdrawal: List<FeeInfo>
        ,var transfer: List<FeeTransfer>
)
