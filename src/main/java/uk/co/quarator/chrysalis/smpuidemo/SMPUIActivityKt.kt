package uk.co.quarator.chrysalis.smpuidemo
