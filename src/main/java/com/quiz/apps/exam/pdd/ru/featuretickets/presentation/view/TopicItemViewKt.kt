package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.view
