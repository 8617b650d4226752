package com.obvinor.smokeeffect.activity

import androidx.appcompat.app.AppCompatActivity

class SplashScreenActivity : AppCompatActivity()
