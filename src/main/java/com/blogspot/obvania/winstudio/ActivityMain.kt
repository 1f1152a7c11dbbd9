package com.blogspot.obvania.winstudio

import androidx.appcompat.app.AppCompatActivity

class ActivityMain : AppCompatActivity()
